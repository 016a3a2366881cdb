/*
 * Stand-in for UocOrdRhItemQueryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryRspBO;

public interface UocOrdRhItemQueryAbilityService {

    UocOrdRhItemQueryRspBO getOrdRhItem(UocOrdRhItemQueryReqBO uocOrdRhItemQueryReqBO);
}
