/*
 * Stand-in for the platform's order centre (uoc): PebExtUpdateAbnormalRefundFlagAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtUpdateAbnormalRefundFlagAbilityServiceStub implements PebExtUpdateAbnormalRefundFlagAbilityService {

    @Override
    public PebExtUpdateAbnormalRefundFlagRspBO updateAbnormalFlag(PebExtUpdateAbnormalRefundFlagReqBO pebExtUpdateAbnormalRefundFlagReqBO) {
        return StandInAnswer.of(PebExtUpdateAbnormalRefundFlagRspBO.class, pebExtUpdateAbnormalRefundFlagReqBO);
    }
}
