/*
 * Stand-in for the platform's order centre (uoc): UocSalesSingleDetailsListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocSalesSingleDetailsListQueryAbilityServiceStub implements UocSalesSingleDetailsListQueryAbilityService {

    @Override
    public UocSalesSingleDetailsListQueryRspBO getUocSalesSingleDetailsListQuery(UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO) {
        return StandInAnswer.of(UocSalesSingleDetailsListQueryRspBO.class, saleDetailsReqBO);
    }
}
