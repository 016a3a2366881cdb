/*
 * Stand-in for the platform's user centre (umc): UmcMemberFeePushAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcMemberFeePushAbilityServiceStub implements UmcMemberFeePushAbilityService {

    @Override
    public UmcMemberFeePushAbilityRspBO dealPushZbMemFee(UmcMemberFeePushAbilityReqBO pushAbilityReqBO) {
        return StandInAnswer.of(UmcMemberFeePushAbilityRspBO.class, pushAbilityReqBO);
    }

    @Override
    public UmcMemberFeePushAbilityRspBO dealPushFzMemFee(UmcMemberFeePushAbilityReqBO pushAbilityReqBO) {
        return StandInAnswer.of(UmcMemberFeePushAbilityRspBO.class, pushAbilityReqBO);
    }
}
