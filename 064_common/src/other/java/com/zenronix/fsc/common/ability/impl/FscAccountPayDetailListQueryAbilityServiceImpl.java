/*
 * Serves a paged list of account payment log records for one organization. The request is
 * validated, copied into a filter object and handed to the pay log mapper together with a page.
 * Each returned row is converted to a business object and given display labels from two
 * dictionaries. Amounts on rows where the requesting organization is the payee or the org have
 * their sign flipped. The page number and the total count, read from the same page object, are
 * returned with the rows.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComPayLogBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户交易明细列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService")
public class FscAccountPayDetailListQueryAbilityServiceImpl implements FscAccountPayDetailListQueryAbilityService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Supplies the code-to-label maps used for the category and credit-flag text fields.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(2)
    @PostMapping("qryAccountPayDetailList")
    public FscAccountPayDetailListQueryAbilityRspBO qryAccountPayDetailList(@RequestBody FscAccountPayDetailListQueryAbilityReqBO reqBO) {
        // Rejects a null request or a missing orgIdWeb before any query runs, since orgIdWeb is
        // both a filter value and the key for the sign flip below.
        val(reqBO);
        // The same Page instance passed to the mapper is read again at the end for the total
        // count.
        Page<FscPayLogPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        //封装入参
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setBusiCategory(reqBO.getBusiCategory());
        fscPayLogPO.setBusiOrderNo(reqBO.getBusiOrderNo());
        fscPayLogPO.setIsCredit(reqBO.getIsCredit());
        fscPayLogPO.setBusiTimeStart(reqBO.getBusiTimeBegin());
        fscPayLogPO.setBusiTimeEnd(reqBO.getBusiTimeEnd());
        fscPayLogPO.setAccountId(reqBO.getAccountId());
        fscPayLogPO.setCompanyIdWeb(reqBO.getOrgIdWeb());
        fscPayLogPO.setIds(reqBO.getPayLogIds());
        //调用查询方法
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getListPage(fscPayLogPO, page);
        // With no rows a bare response is returned, so pageNo and the totals are not copied onto
        // it.
        if (CollectionUtils.isEmpty(fscPayLogPOList)) {//返回结果为空
            return new FscAccountPayDetailListQueryAbilityRspBO();
        }
        // Both dictionaries are loaded only when there is at least one row; a code missing from a
        // map leaves its label null.
        Map<String, String> fscBusiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_BUSI_CATEGORY");
        Map<String, String> fscIsCreditMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_IS_CREDIT");
        // Rows are copied by a JSON round trip into the business object type that carries the
        // label fields, matching properties by name.
        List<FscComPayLogBo> fscComPayLogBos = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscComPayLogBo.class);
        for (FscComPayLogBo fscComPayLogBo : fscComPayLogBos) {
            fscComPayLogBo.setBusiCategoryStr(fscBusiCategoryMap.get(fscComPayLogBo.getBusiCategory().toString()));
            fscComPayLogBo.setIsCreaditStr(fscIsCreditMap.get(fscComPayLogBo.getIsCredit().toString()));
            // When orgIdWeb equals either payeeId or orgId, the amount is negated, for example
            // 150.00 becomes -150.00; rows matching neither keep their stored sign.
            if ((null != fscComPayLogBo.getPayeeId() && fscComPayLogBo.getPayeeId().equals(reqBO.getOrgIdWeb())) || (null != fscComPayLogBo.getOrgId() && fscComPayLogBo.getOrgId().equals(reqBO.getOrgIdWeb()))) {
                BigDecimal busiAmount = fscComPayLogBo.getBusiAmount();
                BigDecimal busiAmt = busiAmount.multiply(BigDecimal.valueOf(-1L));
                fscComPayLogBo.setBusiAmount(busiAmt);
            }
        }
        FscAccountPayDetailListQueryAbilityRspBO rspBO = new FscAccountPayDetailListQueryAbilityRspBO();
        rspBO.setRows(fscComPayLogBos);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal and total both take the page's total count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Both checks throw code 191000 with a message naming the missing input.
     */
    private void val(FscAccountPayDetailListQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        //入参[orgIdWeb]
        if (null == reqBO.getOrgIdWeb()) {
            throw new FscBusinessException("191000", "入参[orgIdWeb]为空");
        }
    }

}
