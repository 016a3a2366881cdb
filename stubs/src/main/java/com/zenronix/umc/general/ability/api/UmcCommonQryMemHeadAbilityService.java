/*
 * Stand-in for UmcCommonQryMemHeadAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityRspBO;

public interface UmcCommonQryMemHeadAbilityService {

    UmcCommonQryMemHeadAbilityRspBO qryMemHead(UmcCommonQryMemHeadAbilityReqBO umcCommonQryMemHeadAbilityReqBO);
}
