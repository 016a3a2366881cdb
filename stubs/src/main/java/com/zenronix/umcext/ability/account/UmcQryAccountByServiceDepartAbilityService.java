package com.zenronix.umcext.ability.account;

import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import com.zenronix.umcext.ability.account.bo.UmcQryAccountByServiceDepartAbilityReqBO;

/**
 * Stand-in for UmcQryAccountByServiceDepartAbilityService of the platform's umcext service (members its callers in fsc use).
 */
public interface UmcQryAccountByServiceDepartAbilityService {

    com.zenronix.umcext.bo.base.UmcRspListBO<UmcEnterpriseAccountBO> qryAccountByServiceDepart(UmcQryAccountByServiceDepartAbilityReqBO qryAccountByServiceDepartAbilityReqBO);
}
