/*
 * Holds a pending-task candidate for an order. Its id fields each hold one value, while task
 * state, type, related record, flow and node are lists that can hold several values; Lombok
 * generates the accessors.
 */
package com.zenronix.fsc.po;

import java.util.List;

import lombok.Data;

@Data
public class FscTaskCandidatePO {
    private Long id;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 订单环节
     */
    private Integer orderFlow;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 操作人id
     */
    private String operId;
    /**
     * 待办状态
     */
    private List<Integer> taskState;
    /**
     * 待办类型
     */
    private List<Integer> objType;
    /**
     * 关联单据主键
     */
    private List<Long> objId;
    /**
     * 流程标识
     */
    private List<String> busiCode;
    /**
     * 节点标识
     */
    private List<String> tacheCode;
}
