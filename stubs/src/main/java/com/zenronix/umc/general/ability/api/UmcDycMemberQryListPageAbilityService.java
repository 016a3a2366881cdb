/*
 * Stand-in for UmcDycMemberQryListPageAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcDycMemberQryListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryListPageAbilityRspBO;

public interface UmcDycMemberQryListPageAbilityService {

    UmcDycMemberQryListPageAbilityRspBO qryMemberListPage(UmcDycMemberQryListPageAbilityReqBO umcDycMemberQryListPageAbilityReqBO);
}
