/*
 * Lombok data holder pairing a numeric fscOrderId with its String orderNo; it has no logic of its
 * own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderRelationHistoryPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String orderNo;
}
