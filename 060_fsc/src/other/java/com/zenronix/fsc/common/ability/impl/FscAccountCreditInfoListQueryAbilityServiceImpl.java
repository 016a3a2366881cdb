/*
 * Serves a paged list of period-payment credit records for one paying object. It checks the
 * request, resolves the object's parent ids, builds a filter record and runs the paged merchant
 * query. Each returned record is copied into a response row through a JSON round trip, then gets a
 * pay-rule description, dictionary text, a penalty formula string and a credit date. The page
 * totals are read back from the same page object handed to the query.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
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
    @Override
    public FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoList(@RequestBody FscAccountCreditInfoListQueryAbilityReqBO reqBO) {
        // 1.入参验证
        val(reqBO);
        // Page number and size are unboxed here, so both must be non-null or the call throws a
        // NullPointerException before any query runs.
        Page<FscAccountCreditPO> page = new Page<>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());

        List<Long> parentIds = fscMerchantMapper.selectByPayObjId(reqBO.getPayObjId());
        FscAccountCreditPO fscAccountCredit = new FscAccountCreditPO();
        // Parent ids are set only when the lookup found some; an empty or null result leaves the
        // filter field unset.
        if (!CollectionUtils.isEmpty(parentIds)) {
            fscAccountCredit.setParentIds(parentIds);
        }
        fscAccountCredit.setPayObjId(reqBO.getPayObjId());
        fscAccountCredit.setOrgId(reqBO.getCreditOrgId());
        fscAccountCredit.setCreditOrgId(reqBO.getPayObjId());
        fscAccountCredit.setCreateTimeStart(reqBO.getBeginTime());
        fscAccountCredit.setCreateTimeEnd(reqBO.getEndTime());
        fscAccountCredit.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
        // Restricts results to these four merchant statuses, so records in any other status are
        // excluded.
        fscAccountCredit.setStatusList(Arrays.asList(FscConstants.MerchantStatus.VALID, FscConstants.MerchantStatus.INVALID, FscConstants.MerchantStatus.APPROVAL, FscConstants.MerchantStatus.FREEZE));
        List<FscAccountCreditPO> fscAccountCreditPos = fscMerchantMapper.selectCreditInfoPage(fscAccountCredit,page);

        // Serializing with WriteMapNullValue and parsing back copies each record into the response
        // type by matching property names, and null fields are kept.
        String jsonString = JSON.toJSONString(fscAccountCreditPos, SerializerFeature.WriteMapNullValue);

        List<FscAccountCreditInfoListRspBO> rows = JSON.parseArray(jsonString, FscAccountCreditInfoListRspBO.class);

        for (FscAccountCreditInfoListRspBO row : rows) {
            // The rule description is applied only when a pay rule is present, and dictionary
            // translation also needs a pay node rule.
            if (null != row.getPayRule()){
                row.setPayRuleStr(MerchantPayRule.getInstance(row.getPayRule()).getDescr());
                if (null != row.getPayNodeRule()) {
                    DictFrameworkUtils.translateByAnnotation(row);
                }
            }

            //验收单金额 * X%  * 逾期天数
            BigDecimal payBreakScale = row.getPayBreakScale();
            // Builds a display formula of acceptance amount times the penalty percentage times
            // overdue days. setScale(2, 4) rounds half up, so a scale of 0.125 shows as 0.13.
            if (null != payBreakScale){
                StringBuilder sb = new StringBuilder();
                sb.append("验收单金额").append(" * ")
                        .append(payBreakScale.setScale(2,4).toString()).append("% * ")
                        .append("逾期天数");
                row.setCalculationFormula(sb.toString());
            }

            // The credit date shown to the caller is the record's creation time.
            row.setCreditDate(row.getCreateTime());
        }

        FscAccountCreditInfoListQueryAbilityRspBO rspBO = new FscAccountCreditInfoListQueryAbilityRspBO();
        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        // Totals come from the page object that was passed to the mapper query above, so these
        // reads must stay after that call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * Only the paying object id is required. A null request object would throw a
     * NullPointerException on this first getter.
     */
    private void val(FscAccountCreditInfoListQueryAbilityReqBO reqBO){
        if (null == reqBO.getPayObjId()){
            throw new FscBusinessException("191000","入参[payObjId]为空");
        }
    }
}
