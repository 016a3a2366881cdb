/*
 * Answers the stock share send endpoint with a fixed success reply, code 0000 and description 成功,
 * whatever the request holds.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscStockShareSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscStockShareSendAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscStockShareSendAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscStockShareSendAbilityService")
public class FscStockShareSendAbilityServiceImpl implements FscStockShareSendAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscStockShareSendAbilityServiceImpl.class);

    @PostMapping(value = "stockShareSend")
    @Override
    public FscStockShareSendAbilityRspBO stockShareSend(@RequestBody FscStockShareSendAbilityReqBO reqBO){
        // The reply is built the same way on every call, so it carries nothing about the
        // particular request that was sent.
        FscStockShareSendAbilityRspBO fscStockShareSendAbilityRspBO = new FscStockShareSendAbilityRspBO();
        fscStockShareSendAbilityRspBO.setRespCode("0000");
        fscStockShareSendAbilityRspBO.setRespDesc("成功");
        return fscStockShareSendAbilityRspBO;
    }
}
