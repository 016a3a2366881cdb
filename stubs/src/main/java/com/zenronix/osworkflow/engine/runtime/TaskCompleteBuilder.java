/*
 * Stand-in for TaskCompleteBuilder of the platform's osworkflow engine (not served by any
 * registry): the fluent builder that completes a step, with or without a process instance.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.util.Map;

public interface TaskCompleteBuilder {

    TaskCompleteBuilder procDefId(String procDefId);

    TaskCompleteBuilder procDefKey(String procDefKey);

    TaskCompleteBuilder sysCode(String sysCode);

    TaskCompleteBuilder stepId(String stepId);

    TaskCompleteBuilder taskId(String taskId);

    TaskCompleteBuilder variables(Map<String, Object> variables);

    NextStepsResult completeWithInstance();

    StepWithOutInstance completeWithOutInstance();
}
