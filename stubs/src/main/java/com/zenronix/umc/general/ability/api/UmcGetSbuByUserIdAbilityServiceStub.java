/*
 * Stand-in for the platform's user centre (umc): UmcGetSbuByUserIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcGetSbuByUserIdAbilityServiceStub implements UmcGetSbuByUserIdAbilityService {

    @Override
    public UmcGetSbuByUserIdAbilityRspBO getSbuByUserId(UmcGetSbuByUserIdAbilityReqBO umcGetSbuByUserIdAbilityReqBO) {
        return StandInAnswer.of(UmcGetSbuByUserIdAbilityRspBO.class, umcGetSbuByUserIdAbilityReqBO);
    }
}
