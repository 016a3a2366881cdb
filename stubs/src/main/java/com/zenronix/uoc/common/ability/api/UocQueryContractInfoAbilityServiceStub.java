/*
 * Stand-in for the platform's order centre (uoc): UocQueryContractInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocQueryContractInfoAbilityServiceStub implements UocQueryContractInfoAbilityService {

    @Override
    public UocQueryContractInfoAbilityRspBO queryContractInfo(UocQueryContractInfoAbilityReqBO abilityReqBO) {
        return StandInAnswer.of(UocQueryContractInfoAbilityRspBO.class, abilityReqBO);
    }
}
