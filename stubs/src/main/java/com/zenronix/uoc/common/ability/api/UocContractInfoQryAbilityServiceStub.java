/*
 * Stand-in for the platform's order centre (uoc): UocContractInfoQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryReqBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocContractInfoQryAbilityServiceStub implements UocContractInfoQryAbilityService {

    @Override
    public UocContractInfoQryRspBO qryContractInfoByOrderId(UocContractInfoQryReqBO uocContractInfoQryReqBO) {
        return StandInAnswer.of(UocContractInfoQryRspBO.class, uocContractInfoQryReqBO);
    }

    @Override
    public UocContractInfoQryRspBO qryContractInfo(UocContractInfoQryReqBO uocContractInfoQryReqBO) {
        return StandInAnswer.of(UocContractInfoQryRspBO.class, uocContractInfoQryReqBO);
    }
}
