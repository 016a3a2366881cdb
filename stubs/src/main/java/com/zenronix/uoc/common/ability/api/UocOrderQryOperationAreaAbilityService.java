/*
 * Stand-in for UocOrderQryOperationAreaAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;

public interface UocOrderQryOperationAreaAbilityService {

    UocOrderQryOperationAreaAbilityRspBO qryOperationArea(UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO);
}
