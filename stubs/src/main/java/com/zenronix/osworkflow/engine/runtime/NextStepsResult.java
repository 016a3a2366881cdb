/*
 * Stand-in for NextStepsResult of the platform's osworkflow engine (not served by any registry):
 * the tasks a completed step leads to, and whether the process has finished.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NextStepsResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Task> taskList;

    private Boolean isfinish;
}
