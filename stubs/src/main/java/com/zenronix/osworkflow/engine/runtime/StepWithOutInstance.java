/*
 * Stand-in for StepWithOutInstance of the platform's osworkflow engine (not served by any
 * registry): the step reached when a step is completed without a process instance.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;

import lombok.Data;

@Data
public class StepWithOutInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepId;

    private String stepType;

    private Boolean isFinish;
}
