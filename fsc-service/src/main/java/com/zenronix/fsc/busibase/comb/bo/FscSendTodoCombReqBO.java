/*
 * Request for a to-do push, sent whole as the JSON message body.
 */
package com.zenronix.fsc.busibase.comb.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscSendTodoCombReqBO implements Serializable {

    private static final long serialVersionUID = -6262653489821430243L;

    //操作类型
    private Integer operType;

    /**
     * Also becomes the failure-log object id.
     */
    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;
}
