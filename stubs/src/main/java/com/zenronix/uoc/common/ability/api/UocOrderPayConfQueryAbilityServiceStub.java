/*
 * Stand-in for the platform's order centre (uoc): UocOrderPayConfQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderPayConfQueryAbilityServiceStub implements UocOrderPayConfQueryAbilityService {

    @Override
    public UocOrderPayConfQueryRspBO getOrderPayConfList(UocOrderPayConfQueryReqBO uocOrderPayConfQueryReqBO) {
        return StandInAnswer.of(UocOrderPayConfQueryRspBO.class, uocOrderPayConfQueryReqBO);
    }

    @Override
    public UocOrderPayConfQueryRspBO getOrderPayConf(UocOrderPayConfQueryReqBO uocOrderPayConfQueryReqBO) {
        return StandInAnswer.of(UocOrderPayConfQueryRspBO.class, uocOrderPayConfQueryReqBO);
    }
}
