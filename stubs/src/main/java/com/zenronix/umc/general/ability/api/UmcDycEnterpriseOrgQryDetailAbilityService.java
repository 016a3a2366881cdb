/*
 * Stand-in for UmcDycEnterpriseOrgQryDetailAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

public interface UmcDycEnterpriseOrgQryDetailAbilityService {

    UmcDycEnterpriseOrgIdAbilityRspBO qryOrgCodeByOrgId(UmcDycEnterpriseOrgIdAbilityReqBO reqBo);

    UmcDycEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcDycEnterpriseOrgQryDetailAbilityReqBO reqBo);
}
