/*
 * Stand-in for the platform's order centre (uoc): UocGetOrdContractAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the orders' contracts a
 * user gives in the stand-in data (StandInData, file UocGetOrdContractAbilityService.json, records
 * with the rows' properties orderId, contractNo, contractName, contractAmt, ...), those of the
 * orders the request asks.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdContractBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocGetOrdContractAbilityServiceStub implements UocGetOrdContractAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocGetOrdContractRspBO getOrdContractNo(UocGetOrdContractReqBO uocGetOrdContractReqBO) {
        UocGetOrdContractRspBO answer = StandInAnswer.of(UocGetOrdContractRspBO.class, uocGetOrdContractReqBO);
        answer.setRows(StandInData.records(environment, UocGetOrdContractAbilityService.class, UocOrdContractBO.class,
                "orderId", uocGetOrdContractReqBO.getOrderIds()));
        return answer;
    }
}
