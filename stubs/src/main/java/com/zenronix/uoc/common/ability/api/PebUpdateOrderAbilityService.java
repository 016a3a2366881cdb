/*
 * Stand-in for PebUpdateOrderAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebUpdateOrderReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderRspBO;

public interface PebUpdateOrderAbilityService {

    PebUpdateOrderRspBO updateFscStatus(PebUpdateOrderReqBO orderReqBO);
}
