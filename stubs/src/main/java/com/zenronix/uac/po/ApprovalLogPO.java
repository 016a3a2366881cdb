/*
 * Stand-in for ApprovalLogPO of the platform's approval centre (uac) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uac.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApprovalLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer finish;

    private String auditAdvice;
}
