/*
 * Stand-in for UocPrePayOrderInfoQueryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocPrePayOrderInfoQueryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocPrePayOrderInfoQueryAbilityRspBO;

public interface UocPrePayOrderInfoQueryAbilityService {

    UocPrePayOrderInfoQueryAbilityRspBO queryOrderInfo(UocPrePayOrderInfoQueryAbilityReqBO uocPrePayOrderInfoQueryAbilityReqBO);
}
