/*
 * Exposes the credit status change operation as a POST endpoint, passing the request straight
 * through to the business service. The ability request is copied into the business request by
 * serialising it to JSON and parsing it back, so fields carry over by matching property names; the
 * business response is copied back into the ability response the same way. Nothing is validated or
 * changed on the way through.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscAccountCreditStatusChangeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditStatusChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditStatusChangeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountCreditStatusChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountCreditStatusChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountCreditStatusChangeBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditStatusChangeAbilityService")
public class FscAccountCreditStatusChangeAbilityServiceImpl implements FscAccountCreditStatusChangeAbilityService {

    /**
     * The business service does all of the credit status work; this class only converts the
     * request and response types around the call.
     */
    @Autowired
    private FscAccountCreditStatusChangeBusiService fscAccountCreditStatusChangeBusiService;

    @PostMapping("dealCreditStatusChange")
    @Override
    public FscAccountCreditStatusChangeAbilityRspBO dealCreditStatusChange(@RequestBody FscAccountCreditStatusChangeAbilityReqBO reqBO) {
        // 入参转换
        String reqString = JSONObject.toJSONString(reqBO);
        FscAccountCreditStatusChangeBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscAccountCreditStatusChangeBusiReqBO.class);
        FscAccountCreditStatusChangeBusiRspBO busiRspBO = fscAccountCreditStatusChangeBusiService.dealCreditStatusChange(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        // Failures are not caught here, so a business-layer response or exception reaches the
        // caller unchanged apart from the type conversion.
        return JSONObject.parseObject(respString, FscAccountCreditStatusChangeAbilityRspBO.class);
    }
}
