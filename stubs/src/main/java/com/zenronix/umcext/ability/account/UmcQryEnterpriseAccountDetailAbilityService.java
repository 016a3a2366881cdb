package com.zenronix.umcext.ability.account;

import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;

/**
 * Stand-in for UmcQryEnterpriseAccountDetailAbilityService of the platform's umcext service (members its callers in fsc use).
 */
public interface UmcQryEnterpriseAccountDetailAbilityService {

    UmcQryEnterpriseAccountDetailAbilityRspBO qryEnterpriseAccountDetail(UmcQryEnterpriseAccountDetailAbilityReqBO qryEnterpriseAccountDetailAbilityReqBO);
}
