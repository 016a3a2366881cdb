/*
 * Stand-in for the platform's user centre (umc): UmcQryCorportionIdsBySbuAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryCorportionIdsBySbuAbilityServiceStub implements UmcQryCorportionIdsBySbuAbilityService {

    @Override
    public UmcQryCorportionIdsBySbuAbilityRspBO qryCorportionIdsBySbu(UmcQryCorportionIdsBySbuAbilityReqBO umcQryCorportionIdsBySbuAbilityReqBO) {
        return StandInAnswer.of(UmcQryCorportionIdsBySbuAbilityRspBO.class, umcQryCorportionIdsBySbuAbilityReqBO);
    }
}
