/*
 * Serializable request with a settlement id, integer object and source type codes, tenant id and
 * name, and the creating user's id and name.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSendTodoBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer objType;

    private Integer sourceType;

    private Long sysTenantId;

    private Long createUserId;

    private String createUserName;

    private String sysTenantName;
}
