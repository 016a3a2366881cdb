/*
 * Stand-in for the platform's order centre (uoc): UocOrderInfoQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderInfoQueryAbilityServiceStub implements UocOrderInfoQueryAbilityService {

    @Override
    public UocOrderInfoQueryRspBO getOrderInfoCode(UocOrderInfoQueryReqBO uocOrderInfoQueryReqBO) {
        return StandInAnswer.of(UocOrderInfoQueryRspBO.class, uocOrderInfoQueryReqBO);
    }
}
