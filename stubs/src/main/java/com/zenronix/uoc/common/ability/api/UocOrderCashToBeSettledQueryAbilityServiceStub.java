/*
 * Stand-in for the platform's order centre (uoc): UocOrderCashToBeSettledQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderCashToBeSettledQueryAbilityServiceStub implements UocOrderCashToBeSettledQueryAbilityService {

    @Override
    public UocOrderCashToBeSettledQueryAbilityServiceRspBO getOrderCashToBeSettledQuery(UocOrderCashToBeSettledQueryAbilityServiceReqBO uocOrderCashToBeSettledQueryAbilityServiceReqBO) {
        return StandInAnswer.of(UocOrderCashToBeSettledQueryAbilityServiceRspBO.class, uocOrderCashToBeSettledQueryAbilityServiceReqBO);
    }
}
