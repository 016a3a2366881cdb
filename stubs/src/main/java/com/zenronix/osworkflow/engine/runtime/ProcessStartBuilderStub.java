/*
 * Stand-in for the platform's workflow engine (osworkflow): the builder that starts a process.
 * Each call returns a new builder, so the shared bean keeps no state; the first step comes from
 * the settings (see WorkflowStandIn).
 */
package com.zenronix.osworkflow.engine.runtime;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class ProcessStartBuilderStub implements ProcessStartBuilder {

    private final WorkflowStandIn engine;

    private final String procDefKey;

    private final Map<String, Object> variables;

    @Autowired
    public ProcessStartBuilderStub(Environment env) {
        this(new WorkflowStandIn(env), null, null);
    }

    ProcessStartBuilderStub(WorkflowStandIn engine, String procDefKey, Map<String, Object> variables) {
        this.engine = engine;
        this.procDefKey = procDefKey;
        this.variables = variables;
    }

    @Override
    public ProcessStartBuilder procDefKey(String procDefKey) {
        return new ProcessStartBuilderStub(engine, procDefKey, variables);
    }

    @Override
    public ProcessStartBuilder sysCode(String sysCode) {
        return this;
    }

    @Override
    public ProcessStartBuilder variables(Map<String, Object> variables) {
        return new ProcessStartBuilderStub(engine, procDefKey, WorkflowStandIn.copy(variables));
    }

    @Override
    public ProcessStartBuilder procDefId(String procDefId) {
        return this;
    }

    @Override
    public NextStepsResult start() {
        return startWithInstance();
    }

    @Override
    public NextStepsResult startWithInstance() {
        return WorkflowStandIn.result(engine.startStep(procDefKey, variables));
    }

    @Override
    public StepWithOutInstance startWithOutInstance() {
        return WorkflowStandIn.step(engine.startStep(procDefKey, variables));
    }
}
