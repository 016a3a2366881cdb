/*
 * Request describing a task: its id, a state of 0 processing, 1 success or 2 failure, creator,
 * creation input kept as a string and timestamps, each field labelled by DocField.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.Date;

@Data
public class FscLianDongAddTaskInfoBusiReqBo extends FscReqBaseBO {
    /**
     * taskId
     * 任务id
     */
    @DocField("任务id")
    private Long taskId;
    /**
     * taskState
     * 任务状态 0 处理中 1 成功 2 失败
     */
    @DocField("任务状态 0 处理中 1 成功 2 失败")
    private Integer taskState;
    /**
     * taskCreateTime
     * 创建时间
     */
    @DocField("创建时间")
    private Date taskCreateTime;
    /**
     * taskOperId
     * 创建人
     */
    @DocField("创建人")
    private Long taskOperId;
    /**
     * taskOperName
     * 创建人名称
     */
    @DocField("创建人名称")
    private String taskOperName;
    /**
     * taskParam
     * 创建入参
     */
    @DocField("创建入参")
    private String taskParam;
    /**
     * taskUpdateTime
     * 更新时间
     */
    @DocField("更新时间")
    private Date taskUpdateTime;

}
