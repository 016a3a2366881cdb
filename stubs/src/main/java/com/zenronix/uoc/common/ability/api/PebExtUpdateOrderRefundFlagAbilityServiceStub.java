/*
 * Stand-in for the platform's order centre (uoc): PebExtUpdateOrderRefundFlagAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtUpdateOrderRefundFlagAbilityServiceStub implements PebExtUpdateOrderRefundFlagAbilityService {

    @Override
    public PebExtUpdateOrderRefundFlagRspBO updateOrderFlag(PebExtUpdateOrderRefundFlagReqBO pebExtUpdateOrderRefundFlagReqBO) {
        return StandInAnswer.of(PebExtUpdateOrderRefundFlagRspBO.class, pebExtUpdateOrderRefundFlagReqBO);
    }
}
