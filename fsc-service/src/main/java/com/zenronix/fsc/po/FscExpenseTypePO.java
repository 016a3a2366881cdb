/*
 * Holds one expense line for an order: line type, type code, amount, untaxed amount, tax amount
 * and tax rate, stored independently with no check that they add up.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExpenseTypePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String expLineType;

    private String expTypeCode;

    private BigDecimal taxAmt;

    private BigDecimal amount;

    private BigDecimal untaxAmt;

    private BigDecimal taxRate;

    private Long fscOrderId;

    private Long id;
}
