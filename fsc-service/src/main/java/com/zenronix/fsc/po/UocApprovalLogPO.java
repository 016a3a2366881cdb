/*
 * Carries one approval log entry: the audit result, the operator, the target object and its type,
 * the handling time and archive flag, the current step and the next steps, plus two lists of user
 * ids. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class UocApprovalLogPO implements Serializable {

    private Long id;
    private Long auditOrderId;

    /**
     * 审批结果
     */
    private Integer auditResult;

    /**
     * 操作人id
     */
    private String operid;

    /**
     * 对象id
     */
    private Long orderId;

    /**
     * 对象类型
     */
    private Integer objType;

    /**
     * 处理时间
     */
    private Date dealTime;

    /**
     * 是否归档
     */
    private Integer finish;

    /**
     * 提交下一环节的编码
     */
    private String nextStationId;

    /**
     * 操作人
     */
    private String operName;

    /**
     * 提交下一环节的名称
     */
    private String nextStepName;

    /**
     * 当前环节的编码
     */
    private String stepId;

    /**
     * 驳回到的环节id
     */
    private String nextStepId;

    /**
     * Both lists start as null until set; the generated equals and hashCode compare them element
     * by element and in order.
     */
    private List<Long> entrustUserIds;

    private List<Long> commissionedUserIds;

}
