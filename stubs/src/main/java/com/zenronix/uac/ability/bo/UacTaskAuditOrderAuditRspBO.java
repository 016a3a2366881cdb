package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UacTaskAuditOrderAuditRspBO of the platform's uac service (members its callers in fsc use).
 */
@Data
public class UacTaskAuditOrderAuditRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private UacApprovalObjInfoBO approvalObjInfo;

    private String respDesc;
}
