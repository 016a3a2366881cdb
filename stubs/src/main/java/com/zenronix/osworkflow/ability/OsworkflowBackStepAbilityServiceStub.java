/*
 * Stand-in for the platform's workflow service (osworkflow): OsworkflowBackStepAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.BackToLastStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepRespBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowBackStepAbilityServiceStub implements OsworkflowBackStepAbilityService {

    @Override
    public BackToLastStepRespBO backToLastStep(BackToLastStepReqBO backToLastStepReqBO) {
        return StandInAnswer.of(BackToLastStepRespBO.class, backToLastStepReqBO);
    }
}
