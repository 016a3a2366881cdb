/*
 * Returns a paged list of credit records for one paying party, with rule codes turned into display
 * text and a penalty formula built for each row. The request's payer id is expanded to related ids
 * through the merchant mapper. Those ids are combined with organisation, time range, a fixed
 * period pay type, four merchant statuses and tenant into the filter for a paged select. Result
 * rows are converted to response objects via JSON and translated using an enum and a tenant
 * dictionary. They are returned with paging totals taken from the page object handed to the
 * select.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountCreditInfoListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.MerchantPayRule;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountCreditPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditInfoListQueryAbilityService")
public class FscAccountCreditInfoListQueryAbilityServiceImpl implements FscAccountCreditInfoListQueryAbilityService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(value = 2)
    @PostMapping("qryAccountCreditInfoList")
    public FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoList(@RequestBody FscAccountCreditInfoListQueryAbilityReqBO reqBO) {
        // payObjId is the only field validated before querying.
        val(reqBO);
        Page<FscAccountCreditPO> page = new Page<FscAccountCreditPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<Long> payObjIds = fscMerchantMapper.selectByPayObjId(reqBO.getPayObjId(), reqBO.getSysTenantId());
        FscAccountCreditPO fscAccountCredit = new FscAccountCreditPO();
        // The id list is set only when the lookup found something. An empty lookup leaves that
        // filter unset, while the single payObjId filter below still applies.
        if (!CollectionUtils.isEmpty(payObjIds)) {
            fscAccountCredit.setPayObjIds(payObjIds);
        }
        fscAccountCredit.setPayObjId(reqBO.getPayObjId());
        fscAccountCredit.setOrgId(reqBO.getCreditOrgId());
        fscAccountCredit.setCreateTimeStart(reqBO.getBeginTime());
        fscAccountCredit.setCreateTimeEnd(reqBO.getEndTime());
        fscAccountCredit.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
        // Records in any of these four merchant statuses are listed, so invalid, approval and
        // frozen credit lines appear alongside valid ones.
        fscAccountCredit.setStatusList(Arrays.asList(
                FscConstants.MerchantStatus.VALID,
                FscConstants.MerchantStatus.INVALID,
                FscConstants.MerchantStatus.APPROVAL,
                FscConstants.MerchantStatus.FREEZE));
        fscAccountCredit.setSysTenantId(reqBO.getSysTenantId());
        List<FscAccountCreditPO> fscAccountCreditPos = fscMerchantMapper.selectCreditInfoPage(fscAccountCredit, page);
        // WriteMapNullValue makes the serializer write null fields instead of omitting them before
        // the list is re-parsed as response rows.
        String jsonString = JSON.toJSONString(fscAccountCreditPos, SerializerFeature.WriteMapNullValue);
        List<FscAccountCreditInfoListRspBO> rows = JSON.parseArray(jsonString, FscAccountCreditInfoListRspBO.class);

        // Loaded once per call and reused for every row. A node-rule code missing from the
        // dictionary yields null text.
        Map<String, String> payNodeRuleMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_NODE_RULE", reqBO.getSysTenantId());

        //返回时，需要进行翻译处理
        for (FscAccountCreditInfoListRspBO row : rows) {
            //账期规则，回款规则
            if (null != row.getPayRule()) {
                // The node rule is translated only when a pay rule is present, so a row with a
                // node rule but no pay rule keeps both text fields unset.
                row.setPayRuleStr(MerchantPayRule.getInstance(row.getPayRule()).getDescr());
                if (null != row.getPayNodeRule()) {
                    row.setPayNodeRuleStr(payNodeRuleMap.get(row.getPayNodeRule().toString()));
                }
            }
            BigDecimal payBreakScale = row.getPayBreakScale();
            if (null != payBreakScale){
                StringBuilder sb = new StringBuilder();
                // The scale is rounded half-up to two places and embedded as a percentage; for
                // example, 1.255 becomes "验收单金额 * 1.26% * 逾期天数". Rows without a scale get no
                // formula.
                sb.append("验收单金额 * ").append(payBreakScale.setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("% * 逾期天数");
                row.setCalculationFormula(sb.toString());
            }
            // The credit date shown is the record's creation time.
            row.setCreditDate(row.getCreateTime());
        }
        FscAccountCreditInfoListQueryAbilityRspBO rspBO = new FscAccountCreditInfoListQueryAbilityRspBO();
        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        // Totals are read from the page object only after it has gone through the paged select,
        // not from the size of rows.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    private void val(FscAccountCreditInfoListQueryAbilityReqBO reqBO) {
        if (null == reqBO.getPayObjId()) {
            throw new FscBusinessException("191000", "入参[payObjId]为空");
        }
    }
}
