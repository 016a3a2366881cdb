/*
 * Serves credit-limit deduction over HTTP. dealAccountDeduct checks the required fields and copies
 * the request into the business-layer request. It then calls the deduction service and turns a
 * non-"0000" result into an FscBusinessException with code "191133" and the service's description.
 * Success returns an empty response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 信控额度扣减能力提供
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService")
public class FscCreditDeductAbilityServiceImpl implements FscCreditDeductAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCreditDeductAbilityServiceImpl.class);

    @Autowired
    private FscCreditDeductBusiService fscCreditDeductBusiService;

    @BigDecimalConvert(2)
    @PostMapping("dealAccountDeduct")
    public FscCreditDeductAbilityRspBO dealAccountDeduct(@RequestBody FscCreditDeductAbilityReqBO reqBO){
        log.info("入参{}", JSON.toJSONString(reqBO));
        // Validation runs before any conversion, so a missing field fails with code "191000" and
        // the service is never called.
        val(reqBO);
        // WriteMapNullValue writes null-valued fields out explicitly instead of dropping them from
        // the JSON.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscCreditDeductBusiReqBO busiReqBO = JSON.parseObject(jsonString,FscCreditDeductBusiReqBO.class);
        // The order list taken from the request replaces whatever the JSON copy produced for that
        // field.
        busiReqBO.setOrderInfoList(reqBO.getOrderInfoList());
        FscCreditDeductBusiRspBO busiRspBO = fscCreditDeductBusiService.dealAccountDeduct(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())){
            // Every service failure is reported under the fixed code "191133", and the service's
            // own code is not passed on.
            throw new FscBusinessException("191133",busiRspBO.getRespDesc());
        }
        return new FscCreditDeductAbilityRspBO();
    }

    /**
     * The checks run in order and the first missing field throws. Only a null orderInfoList is
     * rejected, so an empty list passes.
     */
    private void val(FscCreditDeductAbilityReqBO reqBO) {
        if (null == reqBO.getOrderInfoList()){
            throw new FscBusinessException("191000", "入参[orderInfoList]为空");
        }
        if (StringUtils.isBlank(reqBO.getCreateOperName())){
            throw new FscBusinessException("191000", "入参[createOperName]为空");
        }
        if (null == reqBO.getCreditOrgId()){
            throw new FscBusinessException("191000", "入参[creditOrgId]为空");
        }
        if (null == reqBO.getSupId()){
            throw new FscBusinessException("191000", "入参[supId]为空");
        }

    }
}
