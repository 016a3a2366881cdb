/*
 * Stand-in for OsworkflowBackStepAbilityService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.BackToLastStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepRespBO;

public interface OsworkflowBackStepAbilityService {

    BackToLastStepRespBO backToLastStep(BackToLastStepReqBO backToLastStepReqBO);
}
