/*
 * Stand-in for OsworkflowRuntimeProcInstHandleAbilityService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;

public interface OsworkflowRuntimeProcInstHandleAbilityService {

    DeleteProcInstSingleRespBO deleteProcInstSingle(DeleteProcInstSingleReqBO deleteProcInstSingleReqBO);
}
