/*
 * Stand-in for OsworkflowWhetherChartAbilityService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsWorkFlowReqBO;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowRespBO;

public interface OsworkflowWhetherChartAbilityService {

    OsWorkFlowRespBO findOsWorkflow(OsWorkFlowReqBO osWorkFlowReqBO);
}
