/*
 * Stand-in for the platform's order centre (uoc): PebExtMainOrderDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtMainOrderDetailQueryAbilityServiceStub implements PebExtMainOrderDetailQueryAbilityService {

    @Override
    public PebExtMainOrderDetailQueryRspBO getPebExtMainOrderDetailQuery(PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO) {
        return StandInAnswer.of(PebExtMainOrderDetailQueryRspBO.class, pebExtMainOrderDetailQueryReqBO);
    }
}
