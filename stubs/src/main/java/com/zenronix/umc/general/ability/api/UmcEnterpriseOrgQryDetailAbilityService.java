/*
 * Stand-in for UmcEnterpriseOrgQryDetailAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityRspBO;

import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

public interface UmcEnterpriseOrgQryDetailAbilityService {

    UmcEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO);

    UmcOrgIdByLikeOrgCodeAbilityRspBO selectOrgIdByLikeOrgCode(UmcOrgIdByLikeOrgCodeAbilityReqBO umcOrgIdByLikeOrgCodeAbilityReqBO);
}
