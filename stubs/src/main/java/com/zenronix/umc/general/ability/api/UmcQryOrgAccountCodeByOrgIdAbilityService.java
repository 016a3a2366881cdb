/*
 * Stand-in for UmcQryOrgAccountCodeByOrgIdAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;

public interface UmcQryOrgAccountCodeByOrgIdAbilityService {

    UmcQryOrgAccountCodeByOrgIdAbilityRspBO qryOrgAccountCodeByOrgId(UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO);
}
