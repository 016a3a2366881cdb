/*
 * Stand-in for TaskInfo of the platform's osworkflow service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TaskInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepId;

    private String taskId;

    private String stepName;
}
