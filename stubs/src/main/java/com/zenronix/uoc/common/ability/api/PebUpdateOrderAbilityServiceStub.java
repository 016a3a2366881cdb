/*
 * Stand-in for the platform's order centre (uoc): PebUpdateOrderAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebUpdateOrderAbilityServiceStub implements PebUpdateOrderAbilityService {

    @Override
    public PebUpdateOrderRspBO updateFscStatus(PebUpdateOrderReqBO orderReqBO) {
        return StandInAnswer.of(PebUpdateOrderRspBO.class, orderReqBO);
    }
}
