/*
 * Stand-in for UmcOrgQryListByTypeAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityRspBO;

public interface UmcOrgQryListByTypeAbilityService {

    UmcOrgQryListByTypeAbilityRspBO qryListByType(UmcOrgQryListByTypeAbilityReqBO umcOrgQryListByTypeAbilityReqBO);
}
