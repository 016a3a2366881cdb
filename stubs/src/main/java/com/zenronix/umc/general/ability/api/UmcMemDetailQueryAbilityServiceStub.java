/*
 * Stand-in for the platform's user centre (umc): UmcMemDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcMemDetailQueryAbilityServiceStub implements UmcMemDetailQueryAbilityService {

    @Override
    public UmcMemDetailQueryAbilityRspBO memDetailQuery(UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO) {
        return StandInAnswer.of(UmcMemDetailQueryAbilityRspBO.class, umcMemDetailQueryAbilityReqBO);
    }

    @Override
    public UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO getErpOrderUserInfoOfBusinessWaitDone(UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO umcMemDetailQueryOfBusinessWaitDoneAbilityReqBO) {
        return StandInAnswer.of(UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO.class, umcMemDetailQueryOfBusinessWaitDoneAbilityReqBO);
    }
}
