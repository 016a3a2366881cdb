/*
 * Stand-in for the platform's order centre (uoc): UocInspectionDetailsListPageQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocInspectionDetailsListPageQueryAbilityServiceStub implements UocInspectionDetailsListPageQueryAbilityService {

    @Override
    public UocInspectionDetailsListPageQueryRspBO getInspectionWelfareDetailsList(UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO) {
        return StandInAnswer.of(UocInspectionDetailsListPageQueryRspBO.class, uocInspectionDetailsListPageQueryReqBO);
    }

    @Override
    public UocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO) {
        return StandInAnswer.of(UocInspectionDetailsListPageQueryRspBO.class, uocInspectionDetailsListPageQueryReqBO);
    }
}
