/*
 * Stand-in for the platform's order centre (uoc): UocOrdRhItemQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrdRhItemQueryAbilityServiceStub implements UocOrdRhItemQueryAbilityService {

    @Override
    public UocOrdRhItemQueryRspBO getOrdRhItem(UocOrdRhItemQueryReqBO uocOrdRhItemQueryReqBO) {
        return StandInAnswer.of(UocOrdRhItemQueryRspBO.class, uocOrdRhItemQueryReqBO);
    }
}
