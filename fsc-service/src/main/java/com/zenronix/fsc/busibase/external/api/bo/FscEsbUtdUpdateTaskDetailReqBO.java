/*
 * Request bean carrying a system id and a list of TaskDetail entries; Lombok generates its
 * accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 任务详情请求BO
 */
@Data
public class FscEsbUtdUpdateTaskDetailReqBO implements Serializable {

    private String sysId;
    private List<TaskDetail> taskDetails;

    private static final long serialVersionUID = -3950121142839361445L;
}
