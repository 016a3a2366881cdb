/*
 * Stand-in for ProcessStartBuilder of the platform's osworkflow engine (not served by any
 * registry): the fluent builder that starts a process.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.util.Map;

public interface ProcessStartBuilder {

    ProcessStartBuilder procDefKey(String procDefKey);

    ProcessStartBuilder sysCode(String sysCode);

    ProcessStartBuilder variables(Map<String, Object> variables);

    ProcessStartBuilder procDefId(String procDefId);

    NextStepsResult start();

    NextStepsResult startWithInstance();

    StepWithOutInstance startWithOutInstance();
}
