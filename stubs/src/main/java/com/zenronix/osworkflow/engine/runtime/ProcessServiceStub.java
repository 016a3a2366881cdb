/*
 * Stand-in for the platform's workflow engine (osworkflow): ProcessService hands out a builder
 * that starts a process (see ProcessStartBuilderStub).
 */
package com.zenronix.osworkflow.engine.runtime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class ProcessServiceStub implements ProcessService {

    private final Environment env;

    @Autowired
    public ProcessServiceStub(Environment env) {
        this.env = env;
    }

    @Override
    public ProcessStartBuilder newProcessStartBuilder() {
        return new ProcessStartBuilderStub(env);
    }
}
