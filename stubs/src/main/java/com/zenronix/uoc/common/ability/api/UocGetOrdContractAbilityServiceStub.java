/*
 * Stand-in for the platform's order centre (uoc): UocGetOrdContractAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocGetOrdContractAbilityServiceStub implements UocGetOrdContractAbilityService {

    @Override
    public UocGetOrdContractRspBO getOrdContractNo(UocGetOrdContractReqBO uocGetOrdContractReqBO) {
        return StandInAnswer.of(UocGetOrdContractRspBO.class, uocGetOrdContractReqBO);
    }
}
