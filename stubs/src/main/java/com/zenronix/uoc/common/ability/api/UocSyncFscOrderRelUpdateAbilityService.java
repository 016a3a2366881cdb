/*
 * Stand-in for UocSyncFscOrderRelUpdateAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocSyncFscOrderRelUpdateReqBO;
import com.zenronix.uoc.common.ability.bo.UocSyncFscOrderRelUpdateRspBO;

public interface UocSyncFscOrderRelUpdateAbilityService {

    UocSyncFscOrderRelUpdateRspBO dealRelUpdate(UocSyncFscOrderRelUpdateReqBO uocOrderRelUpdateReqBo);
}
