/*
 * Serializable query input with a person number, an org id, an account and a person name; Lombok
 * @Data generates accessors and value equality.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillGetYcPersonInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long pERSON_NUM;

    private Long oRG_ID;

    private String agentAccount;

    private String pERSON_NAME;
}
