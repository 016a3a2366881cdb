/*
 * Pages through credit records for one settlement object and turns them into display rows.
 * Merchant ids tied to the settlement object are loaded first and added to a filter with the
 * credit organization and creation-time range. The mapper fills the requested page and its totals.
 * Rows are copied via JSON and enriched with a pay-rule description, a pay-node description from a
 * dictionary, a penalty formula text and a credit date. The welfare variant reuses the same method
 * unchanged, so both share validation, filters and conversion.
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
import com.zenronix.fsc.enums.MerchantPayRule;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountCreditPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.constants.FscConstants;
import java.util.Arrays;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditInfoListQueryAbilityService")
public class FscAccountCreditInfoListQueryAbilityServiceImpl implements FscAccountCreditInfoListQueryAbilityService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    @BigDecimalConvert(2)
    @PostMapping("qryAccountCreditInfoList")
    public FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoList(@RequestBody FscAccountCreditInfoListQueryAbilityReqBO reqBO) {
        // Only payObjId is validated before any query runs.
        val(reqBO);

        // The page object is passed to the paged query and read again at the end for the totals,
        // so one instance must be shared by both steps.
        Page<FscAccountCreditPO> page = new Page<>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());

        // 先查询商户
        List<Long> payObjIds = fscMerchantMapper.selectByPayObjId(reqBO.getPayObjId());

        FscAccountCreditPO fscAccountCredit = new FscAccountCreditPO();
        // 设置批量结算商户
        if (!CollectionUtils.isEmpty(payObjIds)) {
            // An empty or null merchant list leaves payObjIds unset, so the filter then relies on
            // payObjId alone.
            fscAccountCredit.setPayObjIds(payObjIds);
        }
        // 设置结算对象ID
        fscAccountCredit.setPayObjId(reqBO.getPayObjId());
        // 征信机构ID
        fscAccountCredit.setOrgId(reqBO.getCreditOrgId());
        // 创建时间起
        fscAccountCredit.setCreateTimeStart(reqBO.getBeginTime());
        // 创建时间止
        fscAccountCredit.setCreateTimeEnd(reqBO.getEndTime());

        // 查询
        List<FscAccountCreditPO> fscAccountCreditPos = fscMerchantMapper.selectCreditInfoPage(fscAccountCredit, page);
        // WriteMapNullValue keeps null properties in the JSON, so null fields copy across as null
        // when the records are parsed into response rows.
        String jsonString = JSON.toJSONString(fscAccountCreditPos, SerializerFeature.WriteMapNullValue);
        List<FscAccountCreditInfoListRspBO> rows = JSON.parseArray(jsonString, FscAccountCreditInfoListRspBO.class);

        // The dictionary is loaded once per request, not once per row. Its keys are strings, so
        // payNodeRule is converted with toString before the lookup.
        Map<String, String> payNodeRuleMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_NODE_RULE");
        // 结果转换
        for (FscAccountCreditInfoListRspBO row : rows) {
            // The pay-node description is filled only when payRule is also set. A payNodeRule with
            // no dictionary entry leaves payNodeRuleStr null.
            if (null != row.getPayRule()) {
                // 设置结算规则描述
                row.setPayRuleStr(MerchantPayRule.getInstance(row.getPayRule()).getDescr());
                if (null != row.getPayNodeRule()) {
                    row.setPayNodeRuleStr(payNodeRuleMap.get(row.getPayNodeRule().toString()));
                }
            }

            BigDecimal payBreakScale = row.getPayBreakScale();
            if (null != payBreakScale) {
                // 拼接计算公式 （验收单金额 * {breakScale} % * {overDays}）
                StringBuilder sb = new StringBuilder();
                // The scale is rounded half-up to two places for display, e.g. 0.125 gives "验收单金额
                // * 0.13% * 逾期天数". The stored value is not changed.
                sb.append("验收单金额 * ").append(payBreakScale.setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("% * 逾期天数");
                row.setCalculationFormula(sb.toString());
            }

            // 征信日期就是创建时间
            row.setCreditDate(row.getCreateTime());
        }

        // pageNo is echoed from the request. recordsTotal and total come from the page object,
        // which the paged query filled.
        FscAccountCreditInfoListQueryAbilityRspBO rspBO = new FscAccountCreditInfoListQueryAbilityRspBO();
        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * 福利商城征信信息列表：与普通征信列表同一查询，按结算对象分页查询征信记录
     */
    @Override
    @BigDecimalConvert(2)
    @PostMapping("qryAccountCreditInfoListWelfare")
    public FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoListWelfare(@RequestBody FscAccountCreditInfoListQueryAbilityReqBO reqBO) {
        return qryAccountCreditInfoList(reqBO);
    }

    /**
     * Throws 191000 when payObjId is null; no other request field is checked here.
     */
    private void val(FscAccountCreditInfoListQueryAbilityReqBO reqBO) {
        if (null == reqBO.getPayObjId()) {
            throw new FscBusinessException("191000","入参[payObjId]为空");
        }
    }
}
