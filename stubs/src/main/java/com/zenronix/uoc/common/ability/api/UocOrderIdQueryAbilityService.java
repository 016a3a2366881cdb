/*
 * Stand-in for UocOrderIdQueryAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryRspBO;

public interface UocOrderIdQueryAbilityService {

    UocOrderIdQueryRspBO getOrderIdOrCode(UocOrderIdQueryReqBO uocOrderIdQueryReqBO);
}
