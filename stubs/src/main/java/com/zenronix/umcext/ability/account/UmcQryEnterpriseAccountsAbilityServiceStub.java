/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryEnterpriseAccountsAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.account;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountsAbilityReqBO;
import com.zenronix.umcext.bo.base.UmcRspPageBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseAccountsAbilityServiceStub implements UmcQryEnterpriseAccountsAbilityService {

    @Override
    @SuppressWarnings("unchecked")
    public UmcRspPageBO<UmcEnterpriseAccountBO> qryEnterpriseAccounts(UmcQryEnterpriseAccountsAbilityReqBO reqBO) {
        return (UmcRspPageBO<UmcEnterpriseAccountBO>) StandInAnswer.of(UmcRspPageBO.class, reqBO);
    }
}
