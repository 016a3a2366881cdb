package com.zenronix.umc.ability.org;

import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityReqPageBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.base.bo.UmcRspListBO;

/**
 * Stand-in for UmcEnterpriseOrgQueryAbilityService of the platform's umc service (members its callers in fsc use).
 */
public interface UmcEnterpriseOrgQueryAbilityService {

    UmcEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcEnterpriseOrgQueryAbilityReqBO enterpriseOrgQueryAbilityReqBO);

    UmcRspListBO<UmcEnterpriseOrgAbilityBO> queryEnterpriseOrgList(UmcEnterpriseOrgAbilityReqPageBO enterpriseOrgAbilityReqPageBO);
}
