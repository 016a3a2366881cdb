/*
 * Stand-in for PebExtUpdateOrderRefundFlagAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagRspBO;

public interface PebExtUpdateOrderRefundFlagAbilityService {

    PebExtUpdateOrderRefundFlagRspBO updateOrderFlag(PebExtUpdateOrderRefundFlagReqBO pebExtUpdateOrderRefundFlagReqBO);
}
