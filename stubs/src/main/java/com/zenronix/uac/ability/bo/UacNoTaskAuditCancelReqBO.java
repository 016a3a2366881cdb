/*
 * Stand-in for UacNoTaskAuditCancelReqBO of the platform's approval centre (uac) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacNoTaskAuditCancelReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cancelOperId;

    private String cancelReason;

    private String objId;

    private Integer objType;

    private Boolean saveLog;

    private String operName;
}
