/*
 * Stand-in for the platform's order centre (uoc): UocOrderQryOperationAreaAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderQryOperationAreaAbilityServiceStub implements UocOrderQryOperationAreaAbilityService {

    @Override
    public UocOrderQryOperationAreaAbilityRspBO qryOperationArea(UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO) {
        return StandInAnswer.of(UocOrderQryOperationAreaAbilityRspBO.class, uocOrderQryOperationAreaAbilityReqBO);
    }
}
