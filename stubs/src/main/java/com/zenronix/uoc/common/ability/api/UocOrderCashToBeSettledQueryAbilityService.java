/*
 * Stand-in for UocOrderCashToBeSettledQueryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceRspBO;

public interface UocOrderCashToBeSettledQueryAbilityService {

    UocOrderCashToBeSettledQueryAbilityServiceRspBO getOrderCashToBeSettledQuery(UocOrderCashToBeSettledQueryAbilityServiceReqBO uocOrderCashToBeSettledQueryAbilityServiceReqBO);
}
