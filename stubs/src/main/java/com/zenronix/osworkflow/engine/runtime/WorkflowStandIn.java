/*
 * Stand-in for the platform's workflow engine (osworkflow), which no registry serves: the steps a
 * process moves through are read from the settings, one line a step, because the engine's process
 * definitions live outside this program:
 *   osworkflow.standin.<procDefKey>.start=<first step id>
 *   osworkflow.standin.<procDefKey>.<step id>=<next step id>
 *   osworkflow.standin.<procDefKey>.<step id>.<variable>.<value>=<next step id>
 * The last one is the branch a step (or start) takes when the caller passes that process variable
 * with that value (e.g. auditFlag 3); it goes before the plain next step. In YAML its key is written quoted,
 * '<step id>.<variable>.<value>', under the process key.
 * A step without a next step stays where it is. No process instance is kept.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.core.env.Environment;

public final class WorkflowStandIn {

    private final Environment env;

    public WorkflowStandIn(Environment env) {
        this.env = env;
    }

    public String startStep(String procDefKey, Map<String, Object> variables) {
        return step(procDefKey, "start", variables);
    }

    String nextStep(String procDefKey, String stepId, Map<String, Object> variables) {
        String next = step(procDefKey, stepId, variables);
        return next != null ? next : stepId;
    }

    private String step(String procDefKey, String stepId, Map<String, Object> variables) {
        if (env == null) {
            return null;
        }
        for (Map.Entry<String, Object> v : copy(variables).entrySet()) {
            String branch = env.getProperty("osworkflow.standin." + procDefKey + "." + stepId + "." + v.getKey() + "." + v.getValue());
            if (branch != null) {
                return branch;
            }
        }
        return env.getProperty("osworkflow.standin." + procDefKey + "." + stepId);
    }

    static NextStepsResult result(String stepId) {
        NextStepsResult result = new NextStepsResult();
        List<Task> tasks = new ArrayList<>();
        Task task = new Task();
        task.setTaskId(UUID.randomUUID().toString().replace("-", ""));
        task.setStepId(stepId);
        tasks.add(task);
        result.setTaskList(tasks);
        result.setIsfinish(Boolean.FALSE);
        return result;
    }

    static StepWithOutInstance step(String stepId) {
        StepWithOutInstance step = new StepWithOutInstance();
        step.setStepId(stepId);
        step.setIsFinish(Boolean.FALSE);
        return step;
    }

    static Map<String, Object> copy(Map<String, Object> variables) {
        return variables == null ? Collections.emptyMap() : variables;
    }
}
