/*
 * Stand-in for the platform's order centre (uoc): PebQryContractToPushChargeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebQryContractToPushChargeAbilityServiceStub implements PebQryContractToPushChargeAbilityService {

    @Override
    public PebQryContractToPushChargeRspBO qryContract(PebQryContractToPushChargeReqBO pebQryContractToPushChargeReqBO) {
        return StandInAnswer.of(PebQryContractToPushChargeRspBO.class, pebQryContractToPushChargeReqBO);
    }
}
