/*
 * Stand-in for the platform's workflow engine (osworkflow): the builder that completes a step.
 * Each call returns a new builder, so the shared bean keeps no state; the next step comes from
 * the settings (see WorkflowStandIn).
 */
package com.zenronix.osworkflow.engine.runtime;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class TaskCompleteBuilderStub implements TaskCompleteBuilder {

    private final WorkflowStandIn engine;

    private final String procDefKey;

    private final String stepId;

    private final Map<String, Object> variables;

    @Autowired
    public TaskCompleteBuilderStub(Environment env) {
        this(new WorkflowStandIn(env), null, null, null);
    }

    TaskCompleteBuilderStub(WorkflowStandIn engine, String procDefKey, String stepId, Map<String, Object> variables) {
        this.engine = engine;
        this.procDefKey = procDefKey;
        this.stepId = stepId;
        this.variables = variables;
    }

    @Override
    public TaskCompleteBuilder procDefId(String procDefId) {
        return this;
    }

    @Override
    public TaskCompleteBuilder procDefKey(String procDefKey) {
        return new TaskCompleteBuilderStub(engine, procDefKey, stepId, variables);
    }

    @Override
    public TaskCompleteBuilder sysCode(String sysCode) {
        return this;
    }

    @Override
    public TaskCompleteBuilder stepId(String stepId) {
        return new TaskCompleteBuilderStub(engine, procDefKey, stepId, variables);
    }

    @Override
    public TaskCompleteBuilder taskId(String taskId) {
        return this;
    }

    @Override
    public TaskCompleteBuilder variables(Map<String, Object> variables) {
        return new TaskCompleteBuilderStub(engine, procDefKey, stepId, variables);
    }

    @Override
    public NextStepsResult completeWithInstance() {
        return WorkflowStandIn.result(engine.nextStep(procDefKey, stepId, variables));
    }

    @Override
    public StepWithOutInstance completeWithOutInstance() {
        return WorkflowStandIn.step(engine.nextStep(procDefKey, stepId, variables));
    }
}
