/*
 * Carries one process-and-task detail record from a query: the process identity and description,
 * who started it, desktop and mobile view addresses for read-only and approval use, and the task's
 * identity, status and times. Creation times come both as Date values and as Long timestamps.
 * fastjson writes the Date values in the pattern shown, with milliseconds and a zone offset.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the record
 * holds no behaviour of its own.
 */
@Data
public class FscExtUtdQryProcessDetailBO implements Serializable {
    /**
     * The value is fixed so that Java serialization keeps reading existing streams after a
     * recompile; change it only when a field change makes the old form unreadable.
     */
    private static final long serialVersionUID = 4301324288229671791L;

    /**
     * 流程id
     */
    private String processId;
    /**
     * 流程名称
     */
    private String processName;
    /**
     * 流程说明
     */
    private String processDesc;
    /**
     * 唯一标识
     */
    private String onlyMark;
    /**
     * 唯一标识说明
     */
    private String onlyMarkDesc;
    /**
     * PC端查看流程地址, 只读类工作项使用
     */
    private String desktopViewUrlReadonly;
    /**
     * 移动端查看流程地址, 只读类工作项使用
     */
    private String mobileViewUrlReadonly;
    /**
     * 流程发起人id
     */
    private String startUserId;
    /**
     * 流程发起人姓名
     */
    private String startUserName;
    /**
     * 移动端是否支持, 只读类工作项使用
     */
    private Boolean mobileServiceSupported;
    /**
     * 流程发起时间
     */
    @JSONField(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date processCreateTime;
    /**
     * 流程发起时间(时间戳格式)
     */
    private Long processCreateTimeStamp;
    /**
     * 所属系统id
     */
    private String sysId;
    /**
     * 任务ID
     */
    private String taskId;
    /**
     * 任务标题
     */
    private String taskTitle;
    /**
     * PC端审批或待阅地址
     */
    private String desktopViewUrlApproval;
    /**
     * 移动端审批或待阅地址
     */
    private String mobileViewUrlApproval;
    /**
     * 任务发起时间
     */
    @JSONField(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date taskCreateTime;
    /**
     * 任务完成时间
     */
    @JSONField(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private String taskCompleteTime;
    /**
     * 任务状态
     */
    private String status;
    /**
     * 任务发起时间（时间戳格式）
     */
    private Long taskCreateTimeStamp;
    /**
     * 任务完成时间（时间戳格式）
     */
    private Long taskCompleteTimeStamp;
    /**
     * 任务定义Id
     */
    private String taskDefinitionID;
    /**
     * 任务定义名称
     */
    private String taskDefinitionName;
}
