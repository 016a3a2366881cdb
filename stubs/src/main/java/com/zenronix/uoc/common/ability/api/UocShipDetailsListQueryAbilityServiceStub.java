/*
 * Stand-in for the platform's order centre (uoc): UocShipDetailsListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocShipDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocShipDetailsListQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocShipDetailsListQueryAbilityServiceStub implements UocShipDetailsListQueryAbilityService {

    @Override
    public UocShipDetailsListQueryRspBO getUocShipDetailsListQuery(UocShipDetailsListQueryReqBO uocShipDetailsListQueryReqBO) {
        return StandInAnswer.of(UocShipDetailsListQueryRspBO.class, uocShipDetailsListQueryReqBO);
    }
}
