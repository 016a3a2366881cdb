/*
 * Serves one POST endpoint that forwards a query to the injected business service's
 * qryErpOrderWriteOffReturn method. It reuses the receipt verification request and response types
 * that the order write-off inquiry endpoint in this package also uses. Data is copied into the
 * business request by JSON, runs through the service and a numeric code check, and comes back by
 * JSON copy.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOrderWriteOffReturnAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptVerificationInquiryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptVerificationInquiryAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOrderWriteOffReturnBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC_GROUP_DEV
 * 大姚对接ERP：查询订单核销返回信息
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOrderWriteOffReturnAbilityService")
public class FscErpDaYaoQryOrderWriteOffReturnAbilityServiceImpl implements FscErpDaYaoQryOrderWriteOffReturnAbilityService {
    /**
     * This injected business service does the actual lookup; the controller holds no other state.
     */
    @Autowired
    private FscErpDaYaoQryOrderWriteOffReturnBusiService fscErpDaYaoQryOrderWriteOffReturnBusiService;

    @PostMapping("qryErpOrderWriteOffReturn")
    public FscErpDaYaoReceiptVerificationInquiryAbilityRspBo qryErpOrderWriteOffReturn(@RequestBody FscErpDaYaoReceiptVerificationInquiryAbilityReqBo abilityReqBo) {
        // Converting through JSON matches properties by name, so both request types must use the
        // same property name for a value to pass through.
        FscErpDaYaoReceiptVerificationInquiryBusiReqBo fscErpDaYaoReceiptVerificationInquiryBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscErpDaYaoReceiptVerificationInquiryBusiReqBo.class);
        FscErpDaYaoReceiptVerificationInquiryBusiRspBo fscErpDaYaoReceiptVerificationInquiryBusiRspBo =
                fscErpDaYaoQryOrderWriteOffReturnBusiService.qryErpOrderWriteOffReturn(fscErpDaYaoReceiptVerificationInquiryBusiReqBo);
        // Only code 0 counts as success. A result of, say, -1 becomes an FscBusinessException
        // whose code is the string "-1" and whose message is the service's getMsg().
        if (fscErpDaYaoReceiptVerificationInquiryBusiRspBo.getCode() != 0) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoReceiptVerificationInquiryBusiRspBo.getCode()), fscErpDaYaoReceiptVerificationInquiryBusiRspBo.getMsg());
        }
        // The result is copied back into the ability response type by the same name matching.
        return JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoReceiptVerificationInquiryBusiRspBo), FscErpDaYaoReceiptVerificationInquiryAbilityRspBo.class);
    }
}
