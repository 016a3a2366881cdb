/*
 * Stand-in for ApprovalStepTempDataPO of the platform's approval centre (uac) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApprovalStepTempDataPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long stepId;

    private String stepName;

    private String stepDesc;

    private Long orderId;

    private Long auditOrderId;
}
