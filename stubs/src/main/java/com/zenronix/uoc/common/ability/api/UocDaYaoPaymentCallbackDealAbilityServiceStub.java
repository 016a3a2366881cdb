/*
 * Stand-in for the platform's order centre (uoc): UocDaYaoPaymentCallbackDealAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealReqBo;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealRspBo;
import org.springframework.stereotype.Service;

@Service
public class UocDaYaoPaymentCallbackDealAbilityServiceStub implements UocDaYaoPaymentCallbackDealAbilityService {

    @Override
    public UocDaYaoPaymentCallbackDealRspBo dealPaymentCallback(UocDaYaoPaymentCallbackDealReqBo uocDaYaoPaymentCallbackDealReqBo) {
        return StandInAnswer.of(UocDaYaoPaymentCallbackDealRspBo.class, uocDaYaoPaymentCallbackDealReqBo);
    }
}
