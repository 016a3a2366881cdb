/*
 * Stand-in for the platform's order centre (uoc): PebExtQueryOrdItemDetailsForSettlementAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtQueryOrdItemDetailsForSettlementAbilityServiceStub implements PebExtQueryOrdItemDetailsForSettlementAbilityService {

    @Override
    public PebExtQueryOrdItemDetailsForSettlementRspBO queryOrdItemDetailsForSettlement(PebExtQueryOrdItemDetailsForSettlementReqBO pebExtQueryOrdItemDetailsForSettlementReqBO) {
        return StandInAnswer.of(PebExtQueryOrdItemDetailsForSettlementRspBO.class, pebExtQueryOrdItemDetailsForSettlementReqBO);
    }
}
