/*
 * Returns one page of payment reduction records for a payment order, which the contract can narrow
 * further. After valid confirms that orderId is present, the order and contract ids form the
 * filter, and a Page built from the request's number and size goes to the mapper. An empty result
 * short-circuits into a success response with no rows. Otherwise, rows are copied into detail
 * items. When the request had no contractId, each row's contractId is filled from the should-pay
 * record its shouldPayId points to, fetched in one batch query. Paging figures are read from the
 * Page after the query.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.external.impl.esb.FscGetErpCustInfoServiceImpl;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayReduceListQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceListDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceListQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceListQryRspBO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务功能描述： 查询付款核减列表
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayReduceListQryAbilityService")
public class FscFinancePayReduceListQryAbilityServiceImpl implements FscFinancePayReduceListQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscGetErpCustInfoServiceImpl.class);

    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    /**
     * Used only to look up contract ids by shouldPayId when the request carries no contractId.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * 方法描述: 查询付款核减列表
     * @param reqBO
     * @return com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceListQryRspBO
     * @exception FscBusinessException
     */
    @Override
    @PostMapping("qryPayReduceList")
    public FscFinancePayReduceListQryRspBO qryPayReduceList(@RequestBody FscFinancePayReduceListQryReqBO reqBO) {
        this.valid(reqBO);

        FscFinancePayReducePO fscFinancePayReducePO = new FscFinancePayReducePO();
        // The request's orderId is stored as fscOrderId on the filter; contractId is copied even
        // when it is null.
        fscFinancePayReducePO.setFscOrderId(reqBO.getOrderId());
        fscFinancePayReducePO.setContractId(reqBO.getContractId());

        // The Page takes the page number and size straight from the request. The totals later read
        // from it depend on the mapper call that follows.
        Page<FscFinancePayReducePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        List<FscFinancePayReducePO> fscFinancePayReducePOS = fscFinancePayReduceMapper.getListPageByFscOrderId(fscFinancePayReducePO,page);

        // When nothing matches, a success response is returned with no rows and the page's
        // totals.
        if(CollectionUtils.isEmpty(fscFinancePayReducePOS)){
            FscFinancePayReduceListQryRspBO emptyRspBO = new FscFinancePayReduceListQryRspBO();
            emptyRspBO.setRows(new ArrayList<>());
            // pageNo is echoed from the request here and in the normal path, not read back from
            // the Page.
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalPages());
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            return emptyRspBO;
        }

        FscFinancePayReduceListQryRspBO rspBO = new FscFinancePayReduceListQryRspBO();
        // The fastjson round trip copies same-named fields from each reduction PO into a list
        // detail BO.
        List<FscFinancePayReduceListDetailBO> fscFinancePayReduceListDetailBOS = JSON.parseArray(JSON.toJSONString(fscFinancePayReducePOS), FscFinancePayReduceListDetailBO.class);
        // When the request named a contract, no lookup happens, and every row keeps the contractId
        // produced by the copy above.
        if(reqBO.getContractId() == null){
            // 补充合同id
            List<Long> shouldPayIds = fscFinancePayReduceListDetailBOS.stream().map(FscFinancePayReduceListDetailBO::getShouldPayId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // If no row has a shouldPayId, the query is skipped and the rows keep their copied
            // contractId.
            if(CollUtil.isNotEmpty(shouldPayIds)){
                FscShouldPayPO reqFscShouldPayPO = new FscShouldPayPO();
                reqFscShouldPayPO.setShouldPayIds(shouldPayIds);
                List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(reqFscShouldPayPO);
                // The merge function keeps the later record when two should-pay records share an
                // id, instead of letting toMap throw IllegalStateException on the duplicate key.
                Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity(), (o, n) -> n));
                for (FscFinancePayReduceListDetailBO fscFinancePayReduceListDetailBO : fscFinancePayReduceListDetailBOS) {
                    FscShouldPayPO fscShouldPayPO = fscShouldPayPOMap.get(fscFinancePayReduceListDetailBO.getShouldPayId());
                    // Rows whose should-pay record was not returned, or whose shouldPayId is null,
                    // keep their contractId unchanged.
                    if(fscShouldPayPO != null){
                        fscFinancePayReduceListDetailBO.setContractId(fscShouldPayPO.getContractId());
                    }
                }
            }
        }
        rspBO.setRows(fscFinancePayReduceListDetailBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void valid(FscFinancePayReduceListQryReqBO reqBO) {
        if(reqBO == null){
            throw new FscBusinessException("198888","入参不能为空！");
        }
        // Spring's StringUtils.isEmpty treats both null and an empty string as empty, so either
        // fails with 191000. A null body has already failed with 198888 before this check.
        if(StringUtils.isEmpty(reqBO.getOrderId())){
            throw new FscBusinessException("191000","入参付款单id[orderId]为空");
        }
    }
}
