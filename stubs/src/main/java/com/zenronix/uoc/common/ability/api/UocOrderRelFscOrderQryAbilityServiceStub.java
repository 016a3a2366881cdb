/*
 * Stand-in for the platform's order centre (uoc): UocOrderRelFscOrderQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The inspection orders of a bill are
 * those a user gives in the stand-in data (StandInData, file UocOrderRelFscOrderQryAbilityService.json,
 * records {fscOrderId, inspectionOrderId}), those of the bill the request asks; none: an empty list.
 */
package com.zenronix.uoc.common.ability.api;

import java.util.stream.Collectors;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderRelFscOrderQryAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocOrderRelFscOrderQryAbilityServiceStub implements UocOrderRelFscOrderQryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocOrderRelFscOrderQryAbilityRspBO qryUocOrderRelFscOrder(UocOrderRelFscOrderQryAbilityReqBO uocOrderRelFscOrderQryAbilityReqBO) {
        UocOrderRelFscOrderQryAbilityRspBO answer = StandInAnswer.of(UocOrderRelFscOrderQryAbilityRspBO.class, uocOrderRelFscOrderQryAbilityReqBO);
        answer.setInspectionOrderId(StandInData.records(environment, UocOrderRelFscOrderQryAbilityService.class,
                "fscOrderId", uocOrderRelFscOrderQryAbilityReqBO.getFscOrderId()).stream()
                .map(record -> record.getLong("inspectionOrderId")).collect(Collectors.toList()));
        return answer;
    }
}
