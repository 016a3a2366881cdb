/*
 * Stand-in for UmcEnterpriseOrgClassMapAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgClassMapAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgClassMapAbilityRspBO;

public interface UmcEnterpriseOrgClassMapAbilityService {

    UmcEnterpriseOrgClassMapAbilityRspBO queryEnterpriseOrgClassMap(UmcEnterpriseOrgClassMapAbilityReqBO umcEnterpriseOrgClassMapAbilityReqBO);
}
