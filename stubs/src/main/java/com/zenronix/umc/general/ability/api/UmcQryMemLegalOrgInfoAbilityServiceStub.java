/*
 * Stand-in for the platform's user centre (umc): UmcQryMemLegalOrgInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryMemLegalOrgInfoAbilityServiceStub implements UmcQryMemLegalOrgInfoAbilityService {

    @Override
    public UmcQryMemLegalOrgInfoAbilityServiceRspBO qryMemLegalOrgInfo(UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO) {
        return StandInAnswer.of(UmcQryMemLegalOrgInfoAbilityServiceRspBO.class, umcQryMemLegalOrgInfoAbilityServiceReqBO);
    }
}
