/*
 * Holds one task's identifiers, titles, view addresses and node data as a Lombok bean; fastjson
 * reads and writes taskDefinitionId under the JSON key taskDefinitionID.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 任务明细
 */
@Data
public class FscEsbUtdTaskDetail implements Serializable {

    /**
     * 任务Id
     */
    private String taskId;
    /**
     * 任务标题
     */
    private String taskTitle;
    /**
     * PC端地址
     */
    private String desktopViewUrlApproval;
    /**
     * 移动端地址
     */
    private String mobileViewUrlApproval;
    /**
     * 审批流实例Id
     */
    private String processId;
    /**
     * 任务节点Id
     */
    @JSONField(name = "taskDefinitionID")
    private String taskDefinitionId;
    /**
     * 任务节点名称
     */
    private String taskDefinitionName;

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -6741980913362398208L;
}
