/*
 * Stand-in for the platform's order centre (order): UocInspectionDetailsListPageQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.order.ability.inspection;

import com.zenronix.order.bo.inspection.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.order.bo.inspection.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocInspectionDetailsListPageQueryAbilityServiceStub implements UocInspectionDetailsListPageQueryAbilityService {

    @Override
    public UocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO) {
        return StandInAnswer.of(UocInspectionDetailsListPageQueryRspBO.class, uocInspectionDetailsListPageQueryReqBO);
    }
}
