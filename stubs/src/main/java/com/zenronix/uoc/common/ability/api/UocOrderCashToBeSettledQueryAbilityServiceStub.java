/*
 * Stand-in for the platform's order centre (uoc): UocOrderCashToBeSettledQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The pay details to be settled
 * (rows: orderId, payDetailId, payStage, totalFee in ten-thousandths of a yuan) are the records a user gives for the supplier asked
 * (StandInData, file UocOrderCashToBeSettledQueryAbilityService.json, records with supNo and the rows' properties),
 * answered on one page (total 1); with none, no rows.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryBO;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocOrderCashToBeSettledQueryAbilityServiceStub implements UocOrderCashToBeSettledQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocOrderCashToBeSettledQueryAbilityServiceRspBO getOrderCashToBeSettledQuery(UocOrderCashToBeSettledQueryAbilityServiceReqBO uocOrderCashToBeSettledQueryAbilityServiceReqBO) {
        UocOrderCashToBeSettledQueryAbilityServiceRspBO answer = StandInAnswer.of(UocOrderCashToBeSettledQueryAbilityServiceRspBO.class,
                uocOrderCashToBeSettledQueryAbilityServiceReqBO);
        answer.setRows(StandInData.records(environment, UocOrderCashToBeSettledQueryAbilityService.class, UocOrderCashToBeSettledQueryBO.class,
                "supNo", uocOrderCashToBeSettledQueryAbilityServiceReqBO.getSupNo()));
        answer.setTotal(answer.getRows().isEmpty() ? 0 : 1);
        return answer;
    }
}
