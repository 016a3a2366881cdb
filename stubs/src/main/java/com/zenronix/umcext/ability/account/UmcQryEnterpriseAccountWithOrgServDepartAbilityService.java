package com.zenronix.umcext.ability.account;

import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO;

/**
 * Stand-in for UmcQryEnterpriseAccountWithOrgServDepartAbilityService of the platform's umcext service (members its callers in fsc use).
 */
public interface UmcQryEnterpriseAccountWithOrgServDepartAbilityService {

    UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO qryEnterpriseAccountWithOrgServDepart(UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO qryEnterpriseAccountWithOrgServDepartAbilityReqBO);
}
