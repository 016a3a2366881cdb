/*
 * Stand-in for UocShipDetailsListQueryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocShipDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocShipDetailsListQueryRspBO;

public interface UocShipDetailsListQueryAbilityService {

    UocShipDetailsListQueryRspBO getUocShipDetailsListQuery(UocShipDetailsListQueryReqBO uocShipDetailsListQueryReqBO);
}
