/*
 * Stand-in for the platform's order centre (order): UocProOrderPaymentCallbackAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.order.ability.pro;

import com.zenronix.order.ability.pro.bo.UocProOrderPaymentCallbackAbilityReqBo;
import com.zenronix.order.ability.pro.bo.UocProOrderPaymentCallbackAbilityRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocProOrderPaymentCallbackAbilityServiceStub implements UocProOrderPaymentCallbackAbilityService {

    @Override
    public UocProOrderPaymentCallbackAbilityRspBo dealOrderPaymentCallback(UocProOrderPaymentCallbackAbilityReqBo uocProOrderPaymentCallbackAbilityReqBo) {
        return StandInAnswer.of(UocProOrderPaymentCallbackAbilityRspBo.class, uocProOrderPaymentCallbackAbilityReqBo);
    }
}
