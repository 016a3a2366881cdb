/*
 * Stand-in for UocOrderAccountsPayStateUpdateAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderAccountsPayStateUpdateAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsPayStateUpdateAbilityServiceRspBO;

public interface UocOrderAccountsPayStateUpdateAbilityService {

    UocOrderAccountsPayStateUpdateAbilityServiceRspBO updateOrderAccountsPayState(UocOrderAccountsPayStateUpdateAbilityServiceReqBO uocOrderRelUpdateReqBo);
}
