/*
 * Pairs an fsc order id, number and amount with the linked order id and number in a serializable
 * Lombok bean.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPayExtendedPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String fscOrderNo;

    private Long orderId;

    private BigDecimal fscOrderAmount;

    private String orderNo;
}
