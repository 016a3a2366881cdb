/*
 * Stand-in for UocWxReconciliationAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocWxReconciliationReqBO;
import com.zenronix.uoc.common.ability.bo.UocWxReconciliationRspBO;

public interface UocWxReconciliationAbilityService {

    UocWxReconciliationRspBO qryOrder(UocWxReconciliationReqBO lic);
}
