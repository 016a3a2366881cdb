/*
 * Stand-in for the platform's order centre (uoc): UocOrderAccountsPayStateUpdateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsPayStateUpdateAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsPayStateUpdateAbilityServiceRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderAccountsPayStateUpdateAbilityServiceStub implements UocOrderAccountsPayStateUpdateAbilityService {

    @Override
    public UocOrderAccountsPayStateUpdateAbilityServiceRspBO updateOrderAccountsPayState(UocOrderAccountsPayStateUpdateAbilityServiceReqBO uocOrderRelUpdateReqBo) {
        return StandInAnswer.of(UocOrderAccountsPayStateUpdateAbilityServiceRspBO.class, uocOrderRelUpdateReqBo);
    }
}
