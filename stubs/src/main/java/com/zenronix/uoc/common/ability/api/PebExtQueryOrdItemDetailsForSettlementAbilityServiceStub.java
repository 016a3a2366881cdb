/*
 * Stand-in for the platform's order centre (uoc): PebExtQueryOrdItemDetailsForSettlementAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its orders (orderInfos) are those a user gives in the
 * stand-in data (StandInData, file PebExtQueryOrdItemDetailsForSettlementAbilityService.json, records with orderId and
 * orderItemInfos: ordItemId, skuName, purchaseCount, salePrice, saleAmt, purchasePrice, purchaseAmt, taxRate, ...), those
 * of the orders the request asks (orderIds).
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PebExtQueryOrdItemDetailsForSettlementAbilityServiceStub implements PebExtQueryOrdItemDetailsForSettlementAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PebExtQueryOrdItemDetailsForSettlementRspBO queryOrdItemDetailsForSettlement(PebExtQueryOrdItemDetailsForSettlementReqBO pebExtQueryOrdItemDetailsForSettlementReqBO) {
        PebExtQueryOrdItemDetailsForSettlementRspBO answer = StandInAnswer.of(PebExtQueryOrdItemDetailsForSettlementRspBO.class, pebExtQueryOrdItemDetailsForSettlementReqBO);
        answer.setOrderInfos(StandInData.records(environment, PebExtQueryOrdItemDetailsForSettlementAbilityService.class, "orderId",
                pebExtQueryOrdItemDetailsForSettlementReqBO.getOrderIds()));
        return answer;
    }
}
