/*
 * Stand-in for the platform's order centre (order): UocPebForFscQryOrderInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.order.pec.ability.es.order;

import com.zenronix.order.pec.ability.es.order.bo.UocPebForFscQryOrderInfoReqBO;
import com.zenronix.order.pec.ability.es.order.bo.UocPebForFscQryOrderInfoRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocPebForFscQryOrderInfoAbilityServiceStub implements UocPebForFscQryOrderInfoAbilityService {

    @Override
    public UocPebForFscQryOrderInfoRspBO qryOrderInfoForFsc(UocPebForFscQryOrderInfoReqBO uocPebPurOrdListAbilityReqBO) {
        return StandInAnswer.of(UocPebForFscQryOrderInfoRspBO.class, uocPebPurOrdListAbilityReqBO);
    }
}
