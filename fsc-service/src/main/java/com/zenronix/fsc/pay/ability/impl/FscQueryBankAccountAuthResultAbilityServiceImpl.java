/*
 * Exposes one parameterless POST endpoint that runs the business service's bank-account auth
 * lookup and returns its result recast as the ability-layer response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.pay.ability.api.FscQueryBankAccountAuthResultAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscQueryBankAccountAuthResultAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscQueryBankAccountAuthResultBusiService;
import com.zenronix.fsc.pay.busi.bo.FscQueryBankAccountAuthResultBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQueryBankAccountAuthResultAbilityService")
public class FscQueryBankAccountAuthResultAbilityServiceImpl implements FscQueryBankAccountAuthResultAbilityService {

    @Autowired
    private FscQueryBankAccountAuthResultBusiService fscQueryBankAccountAuthResultBusiService;

    @PostMapping("bindBankAccountAuth")
    @Override
    public FscQueryBankAccountAuthResultAbilityRspBO bindBankAccountAuth() {
        // Built empty and filled only by the property copy below.
        FscQueryBankAccountAuthResultAbilityRspBO rspBO = new FscQueryBankAccountAuthResultAbilityRspBO();
        FscQueryBankAccountAuthResultBusiRspBO fscQueryBankAccountAuthResultBusiRspBO = fscQueryBankAccountAuthResultBusiService.bindBankAccountAuth();
        // Spring's BeanUtils copies each readable source property onto a same-named,
        // type-compatible writable target property, so fields only the business reply has are
        // dropped, and a null business reply makes this throw IllegalArgumentException.
        BeanUtils.copyProperties(fscQueryBankAccountAuthResultBusiRspBO,rspBO);
        return rspBO;
    }
}
