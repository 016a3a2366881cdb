package com.zenronix.umc.ability.org;

import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityRspBO;
import com.zenronix.umc.base.bo.UmcRspListBO;

/**
 * Stand-in for UmcQrySysOrgServDepartAbilityService of the platform's umc service (members its callers in fsc use).
 */
public interface UmcQrySysOrgServDepartAbilityService {

    UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO> qrySysOrgServDepart(UmcQrySysOrgServDepartAbilityReqBO servDeparReqBO);
}
