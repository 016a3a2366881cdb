/*
 * Stand-in for Task of the platform's osworkflow engine (not served by any registry): one task of
 * a process instance.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;

import lombok.Data;

@Data
public class Task implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String procInstId;

    private String stepId;

    private String stepType;
}
