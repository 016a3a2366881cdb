/*
 * Stand-in for ConUacNoTaskAuditCancelReqBO of the platform's contract centre (contract) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo.other;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConUacNoTaskAuditCancelReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cancelOperId;

    private String cancelReason;

    private Long orderId;

    private Integer objType;

    private Boolean saveLog;

    private String operName;

    private String objId;

    private String operDept;
}
