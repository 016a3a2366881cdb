/*
 * Adapts the automatic confirmation request to the comb service layer and turns a failed result
 * into an exception.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscOrderAutoConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderAutoConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderAutoConfirmAbilityRspBO;
import com.zenronix.fsc.bill.comb.api.FscOrderAutoConfirmCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderAutoConfirmCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderAutoConfirmCombRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderAutoConfirmAbilityServiceImpl implements FscOrderAutoConfirmAbilityService {

    @Autowired
    private FscOrderAutoConfirmCombService fscOrderAutoConfirmCombService;

    @Override
    public FscOrderAutoConfirmAbilityRspBO dealAutoConfirm(FscOrderAutoConfirmAbilityReqBO fscOrderAutoConfirmAbilityReqBO) {
        FscOrderAutoConfirmCombReqBO fscOrderAutoConfirmCombReqBO = new FscOrderAutoConfirmCombReqBO();
        // Properties are copied by matching name and type, so a field that is missing or typed
        // differently in the comb request BO is left unset without error.
        BeanUtils.copyProperties(fscOrderAutoConfirmAbilityReqBO, fscOrderAutoConfirmCombReqBO);
        FscOrderAutoConfirmCombRspBO fscOrderAutoConfirmCombRspBO = fscOrderAutoConfirmCombService.dealAutoConfirm(fscOrderAutoConfirmCombReqBO);
        // A code other than 0000 is rethrown with the comb service's own code and description
        // rather than a fixed code; on success an empty response is returned.
        if (!"0000".equals(fscOrderAutoConfirmCombRspBO.getRespCode())) {
            throw new FscBusinessException(fscOrderAutoConfirmCombRspBO.getRespCode(), fscOrderAutoConfirmCombRspBO.getRespDesc());
        }
        return new FscOrderAutoConfirmAbilityRspBO();
    }
}
