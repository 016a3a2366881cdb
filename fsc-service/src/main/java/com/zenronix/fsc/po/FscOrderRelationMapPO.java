/*
 * Lombok data holder for one fieldCode and fieldValue pair, keyed to an inspOrderId, an fscOrderId
 * and a sysTenantId.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderRelationMapPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldCode;

    private String fieldValue;

    private Long inspOrderId;

    private Long fscOrderId;

    private Long sysTenantId;
}
