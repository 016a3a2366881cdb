/*
 * Exposes deletion of auto-settle configurations as a POST endpoint. It hands the request object
 * unchanged to FscAutoSettleConfDeleteBusiService and returns that service's response directly.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscAutoSettleConfDeleteAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfDeleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAutoSettleConfDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSettleConfDeleteAbilityService")
public class FscAutoSettleConfDeleteAbilityServiceImpl implements FscAutoSettleConfDeleteAbilityService {
    @Autowired
    private FscAutoSettleConfDeleteBusiService fscAutoSettleConfDeleteBusiService;
    @Override
    @PostMapping(value = "autoSettleConfDelete")
    public FscAutoSettleConfDeleteAbilityRspBO autoSettleConfDelete(@RequestBody FscAutoSettleConfDeleteAbilityReqBO reqBO) {
        // No validation or response-code check happens here, so required fields, errors and the
        // response code all come from the business service. The ability request object is passed
        // straight to the business method.
        return fscAutoSettleConfDeleteBusiService.autoSettleConfDelete(reqBO);
    }
}
