/*
 * Stand-in for PebExtUpdateAbnormalRefundFlagAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagRspBO;

public interface PebExtUpdateAbnormalRefundFlagAbilityService {

    PebExtUpdateAbnormalRefundFlagRspBO updateAbnormalFlag(PebExtUpdateAbnormalRefundFlagReqBO pebExtUpdateAbnormalRefundFlagReqBO);
}
