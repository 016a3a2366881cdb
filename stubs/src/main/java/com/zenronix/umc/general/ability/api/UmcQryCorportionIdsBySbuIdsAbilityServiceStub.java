/*
 * Stand-in for the platform's user centre (umc): UmcQryCorportionIdsBySbuIdsAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryCorportionIdsBySbuIdsAbilityServiceStub implements UmcQryCorportionIdsBySbuIdsAbilityService {

    @Override
    public UmcQryCorportionIdsBySbuIdsAbilityRspBO qryCorportionIdsBySbuIds(UmcQryCorportionIdsBySbuIdsAbilityReqBO umcQryCorportionIdsBySbuIdsAbilityReqBO) {
        return StandInAnswer.of(UmcQryCorportionIdsBySbuIdsAbilityRspBO.class, umcQryCorportionIdsBySbuIdsAbilityReqBO);
    }
}
