/*
 * Stand-in for the platform's order centre (uoc): UocQueryContractInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the orders' contracts a user gives in
 * the stand-in data (StandInData, file UocQueryContractInfoAbilityService.json, records orderId, contractId,
 * proContractId), those whose order id the request asks.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocQueryContractInfoAbilityServiceStub implements UocQueryContractInfoAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocQueryContractInfoAbilityRspBO queryContractInfo(UocQueryContractInfoAbilityReqBO abilityReqBO) {
        UocQueryContractInfoAbilityRspBO answer = StandInAnswer.of(UocQueryContractInfoAbilityRspBO.class, abilityReqBO);
        answer.setRows(StandInData.records(environment, UocQueryContractInfoAbilityService.class, UocQueryContractInfoAbilityBO.class,
                "orderId", abilityReqBO.getOrderIds()));
        return answer;
    }
}
