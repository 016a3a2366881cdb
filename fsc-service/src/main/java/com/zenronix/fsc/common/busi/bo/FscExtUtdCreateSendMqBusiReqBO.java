/*
 * Serializable request holding processId, taskId and fscOrderId, each a nullable Long.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExtUtdCreateSendMqBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long processId;

    private Long taskId;

    private Long fscOrderId;
}
