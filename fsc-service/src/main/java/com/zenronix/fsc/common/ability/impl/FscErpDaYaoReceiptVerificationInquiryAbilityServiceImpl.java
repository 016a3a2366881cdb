/*
 * Serves one POST endpoint for an order write-off inquiry by delegating to the injected business
 * service's qryErpOrderWriteOff method. The request and response types are the same ones the
 * write-off return endpoint uses; only the service and the method differ. The flow is a JSON copy
 * in, the service call, a numeric code check, and a JSON copy out, with no state kept between
 * calls.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoReceiptVerificationInquiryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptVerificationInquiryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptVerificationInquiryAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoReceiptVerificationInquiryBusiService;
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
 * 大姚对接ERP：查询订单核销信息
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoReceiptVerificationInquiryAbilityService")
public class FscErpDaYaoReceiptVerificationInquiryAbilityServiceImpl implements FscErpDaYaoReceiptVerificationInquiryAbilityService {

    /**
     * This is the only collaborator; each call goes straight to it.
     */
    @Autowired
    private FscErpDaYaoReceiptVerificationInquiryBusiService fscErpDaYaoReceiptVerificationInquiryBusiService;

    @PostMapping("qryErpOrderWriteOff")
    public FscErpDaYaoReceiptVerificationInquiryAbilityRspBo qryErpOrderWriteOff(@RequestBody FscErpDaYaoReceiptVerificationInquiryAbilityReqBo abilityReqBo) {

        // Properties are copied by matching names through fastjson. A property renamed in only one
        // of the two request types therefore stops being passed without any compile error.
        FscErpDaYaoReceiptVerificationInquiryBusiReqBo fscErpDaYaoReceiptVerificationInquiryBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscErpDaYaoReceiptVerificationInquiryBusiReqBo.class);
        FscErpDaYaoReceiptVerificationInquiryBusiRspBo fscErpDaYaoReceiptVerificationInquiryBusiRspBo =
                fscErpDaYaoReceiptVerificationInquiryBusiService.qryErpOrderWriteOff(fscErpDaYaoReceiptVerificationInquiryBusiReqBo);
        // A code of 0 is the only success. For example, code 2 yields an FscBusinessException with
        // code "2" and the service's message, and the method returns nothing.
        if (fscErpDaYaoReceiptVerificationInquiryBusiRspBo.getCode() != 0) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoReceiptVerificationInquiryBusiRspBo.getCode()), fscErpDaYaoReceiptVerificationInquiryBusiRspBo.getMsg());
        }
        // The same name matching fills the ability response from the business response.
        return JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoReceiptVerificationInquiryBusiRspBo), FscErpDaYaoReceiptVerificationInquiryAbilityRspBo.class);
    }
}
