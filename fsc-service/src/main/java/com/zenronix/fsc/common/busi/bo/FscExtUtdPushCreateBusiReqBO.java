/*
 * Serializable request carrying processId, taskId, the acting userId and userName, and fscOrderId,
 * all null until set.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExtUtdPushCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long processId;

    private Long taskId;

    private Long userId;

    private String userName;

    private Long fscOrderId;
}
