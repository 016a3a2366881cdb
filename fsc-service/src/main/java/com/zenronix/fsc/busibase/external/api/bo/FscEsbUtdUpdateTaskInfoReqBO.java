/*
 * Request bean giving a system id plus separate lists of completed and to-do tasks, both of
 * TaskInfo_v1.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 获取UTD任务请求BO
 */
@Data
public class FscEsbUtdUpdateTaskInfoReqBO implements Serializable {

    private String sysId;
    private List<TaskInfo_v1> completedList;
    private List<TaskInfo_v1> todoList;

    private static final long serialVersionUID = 5517076308917281824L;
}
