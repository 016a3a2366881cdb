/*
 * Stand-in for the platform's order centre (uoc): UocPrePayOrderInfoQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocPrePayOrderInfoQueryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocPrePayOrderInfoQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocPrePayOrderInfoQueryAbilityServiceStub implements UocPrePayOrderInfoQueryAbilityService {

    @Override
    public UocPrePayOrderInfoQueryAbilityRspBO queryOrderInfo(UocPrePayOrderInfoQueryAbilityReqBO uocPrePayOrderInfoQueryAbilityReqBO) {
        return StandInAnswer.of(UocPrePayOrderInfoQueryAbilityRspBO.class, uocPrePayOrderInfoQueryAbilityReqBO);
    }
}
