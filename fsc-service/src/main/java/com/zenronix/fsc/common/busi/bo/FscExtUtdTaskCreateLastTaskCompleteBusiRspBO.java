/*
 * Result of the combined complete-and-create call: the process instance, the IDs of both the new
 * and old tasks, and the sourcing-module push flag.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscExtUtdTaskCreateLastTaskCompleteBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 563875636507408833L;
    //流程实例ID
    private Long processId;
    //新任务ID
    private Long taskIdNew;
    //旧任务ID
    private Long taskIdOld;
    //0-标识推送至采购寻源模块; 1-已推送分销寻源模块
    private String syncFlag;
}
