/*
 * Stand-in for UacCreateAuditLogReqBO of the platform's approval centre (uac) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.atom.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacCreateAuditLogReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auditAdvice;

    private String operid;

    private String operDept;

    private String operName;

    private int auditResult;

    private Long orderId;

    private Long preOperId;

    private Date createTime;

    private Long stepId;

    private String stepName;

    private String stepDesc;

    private Integer finish;
}
