/*
 * Stand-in for the platform's user centre (umc): UmcCommonQryMemHeadAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcCommonQryMemHeadAbilityServiceStub implements UmcCommonQryMemHeadAbilityService {

    @Override
    public UmcCommonQryMemHeadAbilityRspBO qryMemHead(UmcCommonQryMemHeadAbilityReqBO umcCommonQryMemHeadAbilityReqBO) {
        return StandInAnswer.of(UmcCommonQryMemHeadAbilityRspBO.class, umcCommonQryMemHeadAbilityReqBO);
    }
}
