/*
 * Stand-in for the platform's workflow service (osworkflow): OsworkflowWhetherChartAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsWorkFlowReqBO;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowRespBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowWhetherChartAbilityServiceStub implements OsworkflowWhetherChartAbilityService {

    @Override
    public OsWorkFlowRespBO findOsWorkflow(OsWorkFlowReqBO osWorkFlowReqBO) {
        return StandInAnswer.of(OsWorkFlowRespBO.class, osWorkFlowReqBO);
    }
}
