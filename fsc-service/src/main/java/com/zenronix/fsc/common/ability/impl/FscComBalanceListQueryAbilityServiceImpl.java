/*
 * Serves a paged balance list with summed amounts, reading straight from the balance mapper with
 * no business-layer service. It copies the request into a query object, widens the scope by
 * clearing orgId in one case, and runs the paged query. Each row's usable and frozen amounts are
 * rounded to two decimals, the row is copied into a response BO, and the rounded amounts are
 * summed. Paging figures are read from the same Page object after the query has run. The totals
 * cover only the rows of the current page.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscBalanceReqBO;
import com.zenronix.fsc.common.ability.api.FscComBalanceListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComBalanceBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公共能力--余额列表查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceListQueryAbilityService")
public class FscComBalanceListQueryAbilityServiceImpl implements FscComBalanceListQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComBalanceListQueryAbilityServiceImpl.class);

    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Override
    @PostMapping("qryBalanceList")
    public FscComBalanceListQueryAbilityRspBO qryBalanceList(@RequestBody FscComBalanceListQueryAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO == null) {
            // A null body is rejected with code 198888 before any conversion.
            throw new FscBusinessException("198888", "入参不能为空");
        }

        // 2. 构建分页对象
        Page<FscBalancePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // 3.入参转换
        FscBalanceReqBO fscBalanceReqBO = new FscBalanceReqBO();
        // copyProperties copies every property with a matching name and compatible type, including
        // orgId, which is why the next step can clear it on the copy.
        BeanUtils.copyProperties(reqBO, fscBalanceReqBO);
        // 根据参数isprofess确定查询范围
        String isprofess = reqBO.getIsprofess();
        log.debug("当前查询用户所属单位为:{}",isprofess);
        // isprofess为0且非本单位查询时，不限制单位ID
        if ("0".equals(isprofess) && !reqBO.getIsSelfOrg()) {
            fscBalanceReqBO.setOrgId(null);
        }

        // 4.查询余额列表
        log.debug("查询余额列表入参数:{}", fscBalanceReqBO);
        // The Page is passed along so the mapper's query is limited to the requested page.
        List<FscBalancePO> fscBalanceMapperList = fscBalanceMapper.getListPage(fscBalanceReqBO, page);
        log.debug("余额统计列表查询结果集合为:{}", fscBalanceMapperList);

        // 5.组装余额查询列表
        List<FscComBalanceBO> rows = new ArrayList<>();
        BigDecimal frozenAmountTotal = BigDecimal.ZERO;
        BigDecimal usableAmountTotal = BigDecimal.ZERO;
        // A null or empty result leaves rows empty and both totals at zero.
        if (!CollectionUtils.isEmpty(fscBalanceMapperList)) {
            for (FscBalancePO fscBalancePO : fscBalanceMapperList) {
                //设置精度2位，且四舍五入
                fscBalancePO.setUsableAmount(fscBalancePO.getUsableAmount().setScale(2, RoundingMode.HALF_UP));
                fscBalancePO.setFrozenAmount(fscBalancePO.getFrozenAmount().setScale(2, RoundingMode.HALF_UP));

                FscComBalanceBO fscComBalanceBo = new FscComBalanceBO();
                BeanUtils.copyProperties(fscBalancePO, fscComBalanceBo);
                rows.add(fscComBalanceBo);
                // The rounded values are summed, so the totals match the displayed rows. For
                // example, 1.005 and 2.004 round to 1.01 and 2.00, giving 3.01.
                frozenAmountTotal = frozenAmountTotal.add(fscBalancePO.getFrozenAmount());
                usableAmountTotal = usableAmountTotal.add(fscBalancePO.getUsableAmount());
            }
        }

        //精度设置
        frozenAmountTotal = frozenAmountTotal.setScale(2, RoundingMode.HALF_UP);
        // Sums of two-decimal values already have scale 2, so this rescaling, like the one just
        // above, matters for an empty list: it turns ZERO's scale 0 into 0.00.
        usableAmountTotal = usableAmountTotal.setScale(2, RoundingMode.HALF_UP);
        log.debug("余额统计查询冻结金额与可提现金额总量为:{},{}", frozenAmountTotal, usableAmountTotal);
        log.debug("余额查询数据出参rows:{}", rows);

        FscComBalanceListQueryAbilityRspBO fscComBalanceListQueryAbilityRspBO = new FscComBalanceListQueryAbilityRspBO();
        fscComBalanceListQueryAbilityRspBO.setRows(rows);
        fscComBalanceListQueryAbilityRspBO.setPageNo(page.getPageNo());
        // total holds the number of pages, while recordsTotal holds the number of matching rows.
        fscComBalanceListQueryAbilityRspBO.setTotal(page.getTotalPages());
        fscComBalanceListQueryAbilityRspBO.setRecordsTotal(page.getTotalCount());
        fscComBalanceListQueryAbilityRspBO.setFrozenAmountTotal(frozenAmountTotal);
        fscComBalanceListQueryAbilityRspBO.setUsableAmountTotal(usableAmountTotal);
        fscComBalanceListQueryAbilityRspBO.setRespCode("0000");
        fscComBalanceListQueryAbilityRspBO.setRespDesc("查询成功!");

        return fscComBalanceListQueryAbilityRspBO;
    }
}
