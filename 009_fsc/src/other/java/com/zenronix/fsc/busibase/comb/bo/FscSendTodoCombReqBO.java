/*
 * Serializable request with an operation type, order id and tenant fields; Lombok generates its
 * accessors, equals and hashCode.
 */
package com.zenronix.fsc.busibase.comb.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscSendTodoCombReqBO implements Serializable {

    private static final long serialVersionUID = -6262653489821430243L;

    private Integer operType;

    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;

}
