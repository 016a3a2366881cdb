/*
 * Stand-in for the platform's order centre (uoc): UocOrderIdQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderIdQueryAbilityServiceStub implements UocOrderIdQueryAbilityService {

    @Override
    public UocOrderIdQueryRspBO getOrderIdOrCode(UocOrderIdQueryReqBO uocOrderIdQueryReqBO) {
        return StandInAnswer.of(UocOrderIdQueryRspBO.class, uocOrderIdQueryReqBO);
    }
}
