/*
 * Stand-in for the platform's order centre (uoc): UocOrderRelFscOrderQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderRelFscOrderQryAbilityServiceStub implements UocOrderRelFscOrderQryAbilityService {

    @Override
    public UocOrderRelFscOrderQryAbilityRspBO qryUocOrderRelFscOrder(UocOrderRelFscOrderQryAbilityReqBO uocOrderRelFscOrderQryAbilityReqBO) {
        return StandInAnswer.of(UocOrderRelFscOrderQryAbilityRspBO.class, uocOrderRelFscOrderQryAbilityReqBO);
    }
}
