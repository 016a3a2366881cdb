/*
 * Result of creating a task: the process instance, document and task IDs, plus flags for which
 * sourcing module received the push and whether a task was added.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdTaskCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7490119602716613684L;
    //1-14.流程实例ID
    private Long processId;
    //单据ID
    private Long fscOrderId;
    //任务ID
    private Long taskId;
    //0-标识推送至采购寻源模块; 1-已推送分销寻源模块
    private String syncFlag;
    //0-新增任务; 1-已存在,无需新增; 2-已新增任务无需新增
    private String addFlag;

}
