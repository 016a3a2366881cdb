/*
 * Stand-in for TaskInfoWithInst of the platform's osworkflow service (not served by any registry):
 * a process instance id with the tasks it holds.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TaskInfoWithInst implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private List<TaskInfo> taskInfoList;
}
