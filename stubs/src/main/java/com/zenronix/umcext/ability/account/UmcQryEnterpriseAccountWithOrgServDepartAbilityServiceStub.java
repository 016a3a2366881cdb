/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryEnterpriseAccountWithOrgServDepartAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.account;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseAccountWithOrgServDepartAbilityServiceStub implements UmcQryEnterpriseAccountWithOrgServDepartAbilityService {

    @Override
    public UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO qryEnterpriseAccountWithOrgServDepart(UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO qryEnterpriseAccountWithOrgServDepartAbilityReqBO) {
        return StandInAnswer.of(UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO.class, qryEnterpriseAccountWithOrgServDepartAbilityReqBO);
    }
}
