/*
 * Stand-in for the platform's user centre (umc): UmcQryCorporationDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryCorporationDetailAbilityServiceStub implements UmcQryCorporationDetailAbilityService {

    @Override
    public UmcQryCorporationDetailAbilityRspBO qryCorporationDetail(UmcQryCorporationDetailAbilityReqBO umcQryCorporationDetailAbilityReqBO) {
        return StandInAnswer.of(UmcQryCorporationDetailAbilityRspBO.class, umcQryCorporationDetailAbilityReqBO);
    }
}
