/*
 * Stand-in for the platform's order centre (uoc): PebQryOrderIsPushHtAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * Whether an order came from an outside contract is what a user gives in the stand-in data (StandInData, file
 * PebQryOrderIsPushHtAbilityService.json, records {orderId, orderCode, isPushOutHt, contractCode, contractUuid}) for the
 * asked orders (orderIds, or the order codes of orderCodeStr, comma-separated); none given: no order from a contract.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityBO;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PebQryOrderIsPushHtAbilityServiceStub implements PebQryOrderIsPushHtAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PebQryOrderIsPushHtAbilityRspBO qryOrderIsPushHt(PebQryOrderIsPushHtAbilityReqBO pebQryOrderIsPushHtAbilityReqBO) {
        PebQryOrderIsPushHtAbilityRspBO answer = StandInAnswer.of(PebQryOrderIsPushHtAbilityRspBO.class, pebQryOrderIsPushHtAbilityReqBO);
        if (pebQryOrderIsPushHtAbilityReqBO.getOrderIds() != null && !pebQryOrderIsPushHtAbilityReqBO.getOrderIds().isEmpty()) {
            answer.setOrderInFoList(StandInData.records(environment, PebQryOrderIsPushHtAbilityService.class,
                    PebQryOrderIsPushHtAbilityBO.class, "orderId", pebQryOrderIsPushHtAbilityReqBO.getOrderIds()));
        }
        if (pebQryOrderIsPushHtAbilityReqBO.getOrderCodeStr() != null && !pebQryOrderIsPushHtAbilityReqBO.getOrderCodeStr().isEmpty()) {
            answer.setOrderInFoList(StandInData.records(environment, PebQryOrderIsPushHtAbilityService.class,
                    PebQryOrderIsPushHtAbilityBO.class, "orderCode", java.util.Arrays.asList(pebQryOrderIsPushHtAbilityReqBO.getOrderCodeStr().split(","))));
        }
        return answer;
    }
}
