/*
 * Stand-in for the platform's order centre (uoc): PebQryOrderIsPushHtAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebQryOrderIsPushHtAbilityServiceStub implements PebQryOrderIsPushHtAbilityService {

    @Override
    public PebQryOrderIsPushHtAbilityRspBO qryOrderIsPushHt(PebQryOrderIsPushHtAbilityReqBO pebQryOrderIsPushHtAbilityReqBO) {
        return StandInAnswer.of(PebQryOrderIsPushHtAbilityRspBO.class, pebQryOrderIsPushHtAbilityReqBO);
    }
}
