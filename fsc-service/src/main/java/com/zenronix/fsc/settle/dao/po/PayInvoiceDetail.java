/*
 * One PayInvoice line: order, SKU and item, quantity, unit and untaxed unit price, taxRate, and
 * amount with taxAmt and untaxAmt, keyed to invoiceNo and invoiceCode.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayInvoiceDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private BigDecimal amount;

    private BigDecimal untaxAmt;

    private Long skuId;

    private Long itemNo;

    private Long inspectionId;

    private String itemUnit;

    private BigDecimal quantity;

    private String itemName;

    private BigDecimal taxAmt;

    private BigDecimal priceUntax;

    private BigDecimal taxRate;

    private String invoiceNo;

    private String invoiceCode;

    private String orderCode;
}
