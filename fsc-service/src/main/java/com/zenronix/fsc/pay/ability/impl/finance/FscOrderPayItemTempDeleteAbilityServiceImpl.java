/*
 * Exposes an HTTP POST endpoint that clears the payment records held against a temporary id. It
 * hands the request straight to the business service and turns any non-success response into an
 * exception, so callers only receive successful responses.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscOrderPayItemTempDeleteAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscOrderPayItemTempDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 清除暂存表中与暂存id关联的支付记录
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscOrderPayItemTempDeleteAbilityService")
public class FscOrderPayItemTempDeleteAbilityServiceImpl implements FscOrderPayItemTempDeleteAbilityService {

    @Autowired
    private FscOrderPayItemTempDeleteBusiService fscOrderPayItemTempDeleteBusiService;

    @Override
    @PostMapping("dealOrderPayItemTempDelete")
    public FscOrderPayItemTempDeleteRspBO dealOrderPayItemTempDelete(@RequestBody FscOrderPayItemTempDeleteReqBO reqBO) {
        // The business service does all of the deletion work, and this layer does not check the
        // request before passing it on.
        FscOrderPayItemTempDeleteRspBO rspBO = fscOrderPayItemTempDeleteBusiService.dealOrderPayItemTempDelete(reqBO);
        // Only the code "0000" counts as success. Any other code is raised as a
        // ZTBusinessException carrying the service's description, so a failure never reaches the
        // caller as a normal return.
        if(!rspBO.getRespCode().equals("0000")){
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }
}
