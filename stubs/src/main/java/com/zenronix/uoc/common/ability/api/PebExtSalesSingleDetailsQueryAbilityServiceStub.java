/*
 * Stand-in for the platform's order centre (uoc): PebExtSalesSingleDetailsQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtSalesSingleDetailsQueryAbilityServiceStub implements PebExtSalesSingleDetailsQueryAbilityService {

    @Override
    public PebExtSalesSingleDetailsQueryRspBO getSalesSingleDetailsQuery(PebExtSalesSingleDetailsQueryReqBO pebExtSalesSingleDetailsQueryReqBO) {
        return StandInAnswer.of(PebExtSalesSingleDetailsQueryRspBO.class, pebExtSalesSingleDetailsQueryReqBO);
    }
}
