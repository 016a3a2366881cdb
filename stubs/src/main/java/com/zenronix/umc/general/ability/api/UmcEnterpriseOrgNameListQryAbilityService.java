/*
 * Stand-in for UmcEnterpriseOrgNameListQryAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;

public interface UmcEnterpriseOrgNameListQryAbilityService {

    UmcEnterpriseOrgNameListQryAbilityRspBO qryEnterpriseOrgNameList(UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO);
}
