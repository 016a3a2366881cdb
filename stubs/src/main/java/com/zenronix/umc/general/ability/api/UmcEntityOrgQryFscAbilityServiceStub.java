/*
 * Stand-in for the platform's user centre (umc): UmcEntityOrgQryFscAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcEntityOrgQryFscAbilityServiceStub implements UmcEntityOrgQryFscAbilityService {

    @Override
    public UmcEntityOrgQryFscAbilityRspBO qryFscOrgId(UmcEntityOrgQryFscAbilityReqBO umcEntityOrgQryFscAbilityReqBO) {
        return StandInAnswer.of(UmcEntityOrgQryFscAbilityRspBO.class, umcEntityOrgQryFscAbilityReqBO);
    }
}
