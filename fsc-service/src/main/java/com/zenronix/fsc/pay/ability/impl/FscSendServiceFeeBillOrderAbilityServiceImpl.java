/*
 * Exposes a POST endpoint that forwards a service-fee bill send request to the injected atom
 * service and returns its result. The request is serialized to JSON with fastjson and parsed into
 * the atom request type, the atom call runs, and its response is converted back the same way. Only
 * properties whose names match on both sides survive each conversion.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.ability.api.FscSendServiceFeeBillOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscSendServiceFeeBillOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendServiceFeeBillOrderAbilityRspBO;
import com.zenronix.fsc.pay.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServiceOrderAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendServiceFeeBillOrderAbilityService")
public class FscSendServiceFeeBillOrderAbilityServiceImpl implements FscSendServiceFeeBillOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSendServiceFeeBillOrderAbilityServiceImpl.class);

    @Autowired
    private FscSendFeeServiceOrderAtomService fscSendFeeServiceOrderAtomService;

    @Override
    @PostMapping("sendServiceFeeBillOrder")
    public FscSendServiceFeeBillOrderAbilityRspBO sendServiceFeeBillOrder(@RequestBody FscSendServiceFeeBillOrderAbilityReqBO reqBO) {
        // The JSON round trip copies matching properties, such as fscOrderId, between unrelated BO
        // classes; fields the target lacks are silently dropped.
        FscSendFeeServiceOrderAtomReqBO fscSendFeeServiceOrderAtomReqBO  = JSON.parseObject(JSON.toJSONString(reqBO) , FscSendFeeServiceOrderAtomReqBO.class);
        FscSendFeeServiceOrderAtomRspBO rspBO = fscSendFeeServiceOrderAtomService.sendFeeServiceOrder(fscSendFeeServiceOrderAtomReqBO);
        // Same conversion for the result, so the caller sees only the atom response properties
        // that the ability response also declares.
        return JSON.parseObject(JSON.toJSONString(rspBO) , FscSendServiceFeeBillOrderAbilityRspBO.class);
    }
}
