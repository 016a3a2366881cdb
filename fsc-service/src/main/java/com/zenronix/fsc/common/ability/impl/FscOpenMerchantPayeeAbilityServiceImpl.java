/*
 * Exposes a POST endpoint that converts the incoming ability request into the business-layer
 * request, passes it to the injected business service, and converts that service's result back
 * into the ability response. Both conversions serialize one object to JSON with fastjson and parse
 * it as the other type, so values carry over only where property names match.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscOpenMerchantPayeeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOpenMerchantPayeeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOpenMerchantPayeeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscOpenMerchantPayeeBusiService;
import com.zenronix.fsc.common.busi.bo.FscOpenMerchantPayeeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOpenMerchantPayeeBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOpenMerchantPayeeAbilityService")
public class FscOpenMerchantPayeeAbilityServiceImpl implements FscOpenMerchantPayeeAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOpenMerchantPayeeAbilityServiceImpl.class);

    @Autowired
    private FscOpenMerchantPayeeBusiService fscOpenMerchantPayeeBusiService;

    /**
     * The full route is the class-level mapping plus this segment, and Spring binds the JSON body
     * to the request object.
     */
    @PostMapping("openMerchantPayee")
    @Override
    public FscOpenMerchantPayeeAbilityRspBO openMerchantPayee(@RequestBody FscOpenMerchantPayeeAbilityReqBO reqBO) {
        FscOpenMerchantPayeeBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOpenMerchantPayeeBusiReqBO.class);
        // There is no try/catch, so any exception thrown by the business service propagates out of
        // the endpoint unchanged.
        FscOpenMerchantPayeeBusiRspBO busiRspBO = fscOpenMerchantPayeeBusiService.openMerchantPayee(busiReqBO);
        FscOpenMerchantPayeeAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscOpenMerchantPayeeAbilityRspBO.class);
        return abilityRspBO;
    }
}
