/*
 * Serializable holder pairing a process instance id and tache code with a finish time and tenant
 * fields; Lombok generates the accessors.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscAuditTaskPO implements Serializable {
    private static final long serialVersionUID = -7549003709801482729L;

    private String tacheCode;

    private String procInstId;

    private Date finishTime;

    private Long sysTenantId;

    private String sysTenantName;
}
