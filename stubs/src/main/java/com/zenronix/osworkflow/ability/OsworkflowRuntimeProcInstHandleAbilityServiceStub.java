/*
 * Stand-in for the platform's workflow service (osworkflow): OsworkflowRuntimeProcInstHandleAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowRuntimeProcInstHandleAbilityServiceStub implements OsworkflowRuntimeProcInstHandleAbilityService {

    @Override
    public DeleteProcInstSingleRespBO deleteProcInstSingle(DeleteProcInstSingleReqBO deleteProcInstSingleReqBO) {
        return StandInAnswer.of(DeleteProcInstSingleRespBO.class, deleteProcInstSingleReqBO);
    }
}
