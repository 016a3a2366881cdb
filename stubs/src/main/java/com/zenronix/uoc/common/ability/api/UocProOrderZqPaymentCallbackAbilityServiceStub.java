/*
 * Stand-in for the platform's order centre (uoc): UocProOrderZqPaymentCallbackAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocProOrderZqPaymentCallbackAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocProOrderZqPaymentCallbackAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocProOrderZqPaymentCallbackAbilityServiceStub implements UocProOrderZqPaymentCallbackAbilityService {

    @Override
    public UocProOrderZqPaymentCallbackAbilityRspBO dealZqPaymentCallBack(UocProOrderZqPaymentCallbackAbilityReqBO uocProOrderZqPaymentCallbackAbilityReqBO) {
        return StandInAnswer.of(UocProOrderZqPaymentCallbackAbilityRspBO.class, uocProOrderZqPaymentCallbackAbilityReqBO);
    }
}
