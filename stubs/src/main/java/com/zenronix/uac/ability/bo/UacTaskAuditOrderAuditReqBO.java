package com.zenronix.uac.ability.bo;


import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UacTaskAuditOrderAuditReqBO of the platform's uac service (members its callers in fsc use).
 */
@Data
public class UacTaskAuditOrderAuditReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operId;

    private String operDept;

    private Long orderId;

    private Integer msgFlag;

    private String auditAdvice;

    private String auditResult;
}
