/*
 * Stand-in for the platform's order centre (uoc): UocWxReconciliationAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocWxReconciliationReqBO;
import com.zenronix.uoc.common.ability.bo.UocWxReconciliationRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocWxReconciliationAbilityServiceStub implements UocWxReconciliationAbilityService {

    @Override
    public UocWxReconciliationRspBO qryOrder(UocWxReconciliationReqBO lic) {
        return StandInAnswer.of(UocWxReconciliationRspBO.class, lic);
    }
}
