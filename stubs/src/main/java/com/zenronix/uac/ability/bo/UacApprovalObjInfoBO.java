package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the approval object the platform's uac service returns with an audit answer
 * (UacTaskAuditOrderAuditRspBO.approvalObjInfo): the members fsc reads.
 */
@Data
public class UacApprovalObjInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Approval status, one of UacCommConstant.STATUS. */
    private Integer status;
}
