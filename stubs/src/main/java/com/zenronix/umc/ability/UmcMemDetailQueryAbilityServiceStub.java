/*
 * Stand-in for the platform's user centre (umc): UmcMemDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.ability;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcMemDetailQueryAbilityServiceStub implements UmcMemDetailQueryAbilityService {

    @Override
    public UmcMemDetailQueryAbilityRspBO memDetailQuery(UmcMemDetailQueryAbilityReqBO memDetailQueryAbilityReqBO) {
        return StandInAnswer.of(UmcMemDetailQueryAbilityRspBO.class, memDetailQueryAbilityReqBO);
    }
}
