/*
 * Serializable bean of approval-task fields: the approved object, approver, audit result, task
 * state, timing, owner and operator, business key and delegation users. Lombok @Data generates
 * getters, setters, equals, hashCode and toString, so it has no other logic.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscApprovalTaskQueryBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized instances readable after recompiling, as
     * long as field changes stay compatible.
     */
    private static final long serialVersionUID = 6091706903442166294L;
    private String taskOperId;

    private Integer approvalObjType;

    private Long approvalObjId;

    private String approver;

    private Integer type;

    private String busiCode;

    private Integer auditResult;

    private Date finishTime;

    private Date limitTime;

    private String ownOperId;

    private Integer taskState;

    private String ownOperName;

    private Date createTime;

    private String operName;

    private Long objId;

    private String taskId;
    /**
     * 业务主键
     */
    private Long fscOrderId;

    /**
     * 被委托人ID
     */
    private Long entrustUserId;

    /**
     * 委托人ID
     */
    private Long commissionedUserId;

}
