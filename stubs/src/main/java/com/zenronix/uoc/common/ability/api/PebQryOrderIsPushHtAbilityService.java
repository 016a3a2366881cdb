/*
 * Stand-in for PebQryOrderIsPushHtAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityRspBO;

public interface PebQryOrderIsPushHtAbilityService {

    PebQryOrderIsPushHtAbilityRspBO qryOrderIsPushHt(PebQryOrderIsPushHtAbilityReqBO pebQryOrderIsPushHtAbilityReqBO);
}
