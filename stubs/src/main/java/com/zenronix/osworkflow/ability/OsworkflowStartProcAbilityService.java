/*
 * Stand-in for OsworkflowStartProcAbilityService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;

public interface OsworkflowStartProcAbilityService {

    StartWithInstanceRespBO startWithInstance(StartWithInstanceReqBO startWithInstanceReqBO);
}
