/*
 * Stand-in for the platform's user centre (umc): UmcCommonCheckPaymentPasswordAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcCommonCheckPaymentPasswordAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonCheckPaymentPasswordAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcCommonCheckPaymentPasswordAbilityServiceStub implements UmcCommonCheckPaymentPasswordAbilityService {

    @Override
    public UmcCommonCheckPaymentPasswordAbilityRspBO checkPaymentPassword(UmcCommonCheckPaymentPasswordAbilityReqBO umcCommonCheckPaymentPasswordAbilityReqBO) {
        return StandInAnswer.of(UmcCommonCheckPaymentPasswordAbilityRspBO.class, umcCommonCheckPaymentPasswordAbilityReqBO);
    }
}
