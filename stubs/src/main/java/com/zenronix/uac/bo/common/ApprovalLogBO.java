/*
 * Stand-in for ApprovalLogBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.bo.common;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApprovalLogBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nextStationId;

    private String operid;

    private String operName;

    private String audit;

    private String auditAdvice;

    private Date dealTime;

    private String stepId;

    private String stepName;

    private Long processTime;

    private String operDept;

    private Integer finish;
}
