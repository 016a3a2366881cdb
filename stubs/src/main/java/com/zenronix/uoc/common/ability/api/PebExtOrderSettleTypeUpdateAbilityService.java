/*
 * Stand-in for PebExtOrderSettleTypeUpdateAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;

public interface PebExtOrderSettleTypeUpdateAbilityService {

    PebExtOrderSettleTypeUpdateAbilityRspBO dealOrderSettleType(PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO);
}
