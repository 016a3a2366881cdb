/*
 * Stand-in for UocOrderRelFscOrderQryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityRspBO;

public interface UocOrderRelFscOrderQryAbilityService {

    UocOrderRelFscOrderQryAbilityRspBO qryUocOrderRelFscOrder(UocOrderRelFscOrderQryAbilityReqBO uocOrderRelFscOrderQryAbilityReqBO);
}
