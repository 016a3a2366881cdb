/*
 * Request for cancelling a process, identified by audit and base process instance IDs, the order,
 * the checked object and its type, plus a reason.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @功能说明 流程取消BO
 */

@Data
public class FscFlowCancelBusiReqBO   implements Serializable {

    /**
     * Implements Serializable directly rather than extending the shared base request, so it has no
     * base fields, and equals compares only the fields declared here.
     */
    private static final long serialVersionUID = 1090257984194015461L;

    /*** 流程实例ID */
    private String auditProcInstId;

    /*** 基础流程实例ID */
    private String busiProcInstId;

    /*** 订单ID */
    private Long orderId;

    /*** 核查任务ID */
    private Long objId;

    /*** 核查类型 */
    private Integer objType;

    /*** 取消原因 */
    private String cancelReason;



}
