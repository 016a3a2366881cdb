/*
 * Request body carrying one task record's id, state, creator, creation parameter and timestamps,
 * with accessors, equality and toString generated by Lombok's @Data on top of the inherited
 * request base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.Date;

@Data
public class FscLianDongAddTaskInfoAbilityReqBo extends FscReqBaseBO {

    @DocField("任务id")
    private Long taskId;

    @DocField("任务状态 0 处理中 1 成功 2 失败")
    private Integer taskState;

    @DocField("创建时间")
    private Date taskCreateTime;

    @DocField("创建人")
    private Long taskOperId;

    @DocField("创建人名称")
    private String taskOperName;

    @DocField("创建入参")
    private String taskParam;

    @DocField("更新时间")
    private Date taskUpdateTime;

}
