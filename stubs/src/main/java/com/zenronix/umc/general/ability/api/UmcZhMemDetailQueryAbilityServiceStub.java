/*
 * Stand-in for the platform's user centre (umc): UmcZhMemDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcZhMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcZhMemDetailQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcZhMemDetailQueryAbilityServiceStub implements UmcZhMemDetailQueryAbilityService {

    @Override
    public UmcZhMemDetailQueryAbilityRspBO memDetailQuery(UmcZhMemDetailQueryAbilityReqBO umcZhMemDetailQueryAbilityReqBO) {
        return StandInAnswer.of(UmcZhMemDetailQueryAbilityRspBO.class, umcZhMemDetailQueryAbilityReqBO);
    }
}
