/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryEnterpriseAccountDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.account;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseAccountDetailAbilityServiceStub implements UmcQryEnterpriseAccountDetailAbilityService {

    @Override
    public UmcQryEnterpriseAccountDetailAbilityRspBO qryEnterpriseAccountDetail(UmcQryEnterpriseAccountDetailAbilityReqBO qryEnterpriseAccountDetailAbilityReqBO) {
        return StandInAnswer.of(UmcQryEnterpriseAccountDetailAbilityRspBO.class, qryEnterpriseAccountDetailAbilityReqBO);
    }
}
