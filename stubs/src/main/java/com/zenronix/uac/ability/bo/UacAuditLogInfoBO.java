/*
 * Stand-in for the audit log entry of the platform's approval centre (uac) (not served by any
 * registry): the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacAuditLogInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long operId;

    private String operName;

    private Integer auditResult;

    private String auditAdvice;
}
