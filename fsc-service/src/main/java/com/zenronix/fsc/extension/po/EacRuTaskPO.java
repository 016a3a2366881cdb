/*
 * Task record with business id, approval status and status, content, tacheCode, user id, task id
 * and process instance id; every id except taskId is a string.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class EacRuTaskPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String businessId;

    private String approveStatus;

    private String content;

    private String status;

    private String tacheCode;

    private String userId;

    private Long taskId;

    private String procInstId;
}
