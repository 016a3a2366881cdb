/*
 * Stand-in for UocOrderInfoQueryAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryRspBO;

public interface UocOrderInfoQueryAbilityService {

    UocOrderInfoQueryRspBO getOrderInfoCode(UocOrderInfoQueryReqBO uocOrderInfoQueryReqBO);
}
