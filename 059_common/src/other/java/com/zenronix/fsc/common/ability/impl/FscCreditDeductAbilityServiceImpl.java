/*
 * Validates a credit-deduction request and passes it to the business-layer deduct service through
 * a POST endpoint. After the required fields are checked, the request is copied into the business
 * request by a JSON round trip, and the order list is set on it directly. The code treats a
 * business response other than "0000" as failure and throws an exception carrying the business
 * layer's description. On success it returns an empty response.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 额度扣减接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService")
public class FscCreditDeductAbilityServiceImpl implements FscCreditDeductAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCreditDeductAbilityServiceImpl.class);

    @Autowired
    private FscCreditDeductBusiService fscCreditDeductBusiService;

    @BigDecimalConvert(2)
    @PostMapping("dealAccountDeduct")
    @Override
    public FscCreditDeductAbilityRspBO dealAccountDeduct(@RequestBody FscCreditDeductAbilityReqBO reqBO) {
        log.info("入参{}", JSON.toJSONString(reqBO));
        // Validation runs before the copy and the business call, so a request missing a required
        // field fails with code 191000 and reaches no downstream service.
        val(reqBO);
        // The round trip copies each property whose name matches in FscCreditDeductBusiReqBO.
        // Request fields with no counterpart are dropped, and WriteMapNullValue writes null-valued
        // fields into the JSON instead of omitting them.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscCreditDeductBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscCreditDeductBusiReqBO.class);
        //单独设置orderInfoList
        busiReqBO.setOrderInfoList(reqBO.getOrderInfoList());
        FscCreditDeductBusiRspBO busiRspBO = fscCreditDeductBusiService.dealAccountDeduct(busiReqBO);
        // Only the exact code "0000" passes, and a null respCode fails this check. The business
        // description becomes the message of the 191133 exception.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191133", busiRspBO.getRespDesc());
        }
        return new FscCreditDeductAbilityRspBO();
    }

    /**
     * Fields are checked in a fixed order, and the first null found decides the message. An empty
     * orderInfoList passes because only null is rejected.
     */
    private void val(FscCreditDeductAbilityReqBO reqBO) {
        if (null == reqBO.getOrderInfoList()) {
            throw new FscBusinessException("191000", "入参[orderInfoList]为空");
        }
        if (null == reqBO.getCreditOrgId()) {
            throw new FscBusinessException("191000", "入参[creditOrgId]为空");
        }
        if (null == reqBO.getSupId()) {
            throw new FscBusinessException("191000", "入参[supId]为空");
        }
    }
}
