/*
 * Stand-in for the platform's order centre (uoc): PebQryContractToPushChargeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its contracts (contractBos) are those a user gives in
 * the stand-in data (StandInData, file PebQryContractToPushChargeAbilityService.json, records with
 * UocQryContractToPushChargeBO's properties plus the orderType they serve) of the asked business years (effDates)
 * and order type.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryContractToPushChargeBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PebQryContractToPushChargeAbilityServiceStub implements PebQryContractToPushChargeAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PebQryContractToPushChargeRspBO qryContract(PebQryContractToPushChargeReqBO pebQryContractToPushChargeReqBO) {
        PebQryContractToPushChargeRspBO answer = StandInAnswer.of(PebQryContractToPushChargeRspBO.class, pebQryContractToPushChargeReqBO);
        answer.setContractBos(StandInData.records(environment, PebQryContractToPushChargeAbilityService.class, UocQryContractToPushChargeBO.class,
                "effDate", pebQryContractToPushChargeReqBO.getEffDates(), "orderType", pebQryContractToPushChargeReqBO.getOrderType()));
        return answer;
    }
}
