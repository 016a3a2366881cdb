/*
 * Stand-in for the platform's user centre (umc): UmcZhMemDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcZhMemDetailQueryAbilityReqBO;
import org.springframework.stereotype.Service;

@Service
public class UmcZhMemDetailQueryAbilityServiceStub implements UmcZhMemDetailQueryAbilityService {

    @Override
    public void memDetailQuery(UmcZhMemDetailQueryAbilityReqBO umcZhMemDetailQueryAbilityReqBO) {
        // Nothing to do here: the platform service only records the call.
    }
}
