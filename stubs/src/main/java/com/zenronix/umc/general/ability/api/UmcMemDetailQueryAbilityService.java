/*
 * Stand-in for UmcMemDetailQueryAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO;

import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityRspBO;

public interface UmcMemDetailQueryAbilityService {

    UmcMemDetailQueryAbilityRspBO memDetailQuery(UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO);

    UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO getErpOrderUserInfoOfBusinessWaitDone(UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO umcMemDetailQueryOfBusinessWaitDoneAbilityReqBO);
}
