package com.zenronix.umcext.ability.account;

import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountsAbilityReqBO;
import com.zenronix.umcext.bo.base.UmcRspPageBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

/**
 * Stand-in for UmcQryEnterpriseAccountsAbilityService of the platform's umcext service (members its callers in fsc use).
 */
public interface UmcQryEnterpriseAccountsAbilityService {

    UmcRspPageBO<UmcEnterpriseAccountBO> qryEnterpriseAccounts(UmcQryEnterpriseAccountsAbilityReqBO reqBO);
}
