/*
 * Exposes refund charge confirmation by HTTP POST, passing the request through JUtil.js with the
 * business request class, calling the refund-charge-confirm business service, and passing that
 * service's response through JUtil.js with the ability response class.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.common.ability.api.FscRefundChargeConfirmAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundChargeConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundChargeConfirmAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRefundChargeConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRefundChargeConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundChargeConfirmBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundChargeConfirmAbilityService")
public class FscRefundChargeConfirmAbilityServiceImpl implements FscRefundChargeConfirmAbilityService {

    @Autowired
    private FscRefundChargeConfirmBusiService fscRefundChargeConfirmBusiService;

    @Override
    @PostMapping("dealRefundChargeConfirm")
    public FscRefundChargeConfirmAbilityRspBO dealRefundChargeConfirm(@RequestBody FscRefundChargeConfirmAbilityReqBO reqBo) {
        // The business service receives only what this JUtil.js call returns for the incoming
        // request, so any request field the caller needs must be present in the business request
        // type.
        FscRefundChargeConfirmBusiReqBO fscRefundChargeConfirmBusiReqBO = JUtil.js(reqBo, FscRefundChargeConfirmBusiReqBO.class);
        FscRefundChargeConfirmBusiRspBO fscRefundChargeConfirmBusiRspBO = fscRefundChargeConfirmBusiService.dealRefundChargeConfirm(fscRefundChargeConfirmBusiReqBO);
        // The service's response is not checked here; whatever it holds goes through JUtil.js and
        // back to the caller.
        return JUtil.js(fscRefundChargeConfirmBusiRspBO, FscRefundChargeConfirmAbilityRspBO.class);
    }
}
