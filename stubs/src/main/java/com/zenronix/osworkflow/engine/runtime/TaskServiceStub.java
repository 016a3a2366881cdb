/*
 * Stand-in for the platform's workflow engine (osworkflow): TaskService hands out a builder that
 * completes a step (see TaskCompleteBuilderStub).
 */
package com.zenronix.osworkflow.engine.runtime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class TaskServiceStub implements TaskService {

    private final Environment env;

    @Autowired
    public TaskServiceStub(Environment env) {
        this.env = env;
    }

    @Override
    public TaskCompleteBuilder newTaskCompleteBuilder() {
        return new TaskCompleteBuilderStub(env);
    }
}
