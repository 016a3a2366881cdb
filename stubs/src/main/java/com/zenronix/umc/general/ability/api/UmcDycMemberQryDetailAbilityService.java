/*
 * Stand-in for UmcDycMemberQryDetailAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

public interface UmcDycMemberQryDetailAbilityService {

    UmcDycMemberQryDetailAbilityRspBO qryMemberDetail(UmcDycMemberQryDetailAbilityReqBO abilityReqBO);

    UmcDycMemberQryDetailAbilityRspBO getMemberDetail(UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO);
}
