/*
 * Serializable invoice line: invoice number and code, item name and unit, spec or model, quantity,
 * taxed and untaxed unit prices and amounts, tax rate and tax. It also links to the order, item
 * and SKU.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.util.Date;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNo;

    private String invoiceCode;

    private BigDecimal taxRate;

    private BigDecimal untaxAmt;

    private BigDecimal priceUntax;

    /**
     * specModelFigureNo and specOrModel are separate strings, and the class does not derive one
     * from the other.
     */
    private String specModelFigureNo;

    private String identify;

    private String itemName;

    private String orderId;

    private Long itemNo;

    private String specOrModel;

    private String itemUnit;

    private BigDecimal quantity;

    private BigDecimal priceIntax;

    private Date invoiceDate;

    private Long skuId;

    private BigDecimal amount;

    private BigDecimal taxAmt;
}
