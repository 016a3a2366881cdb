/*
 * Lombok bean for one invoiced line: order id, item number string, invoice number, and BigDecimal
 * quantity, tax, untaxed and total amounts. Nothing checks that untaxAmt plus taxAmt equals
 * amount.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayInvoiceDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String itemNo;

    private String invoiceNo;

    private BigDecimal quantity;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private BigDecimal amount;
}
