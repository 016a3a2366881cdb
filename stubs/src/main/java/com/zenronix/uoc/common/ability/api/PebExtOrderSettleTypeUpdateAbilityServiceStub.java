/*
 * Stand-in for the platform's order centre (uoc): PebExtOrderSettleTypeUpdateAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtOrderSettleTypeUpdateAbilityServiceStub implements PebExtOrderSettleTypeUpdateAbilityService {

    @Override
    public PebExtOrderSettleTypeUpdateAbilityRspBO dealOrderSettleType(PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO) {
        return StandInAnswer.of(PebExtOrderSettleTypeUpdateAbilityRspBO.class, settleReqBO);
    }
}
