/*
 * One sales-invoice line keyed by invoiceNo: item, specModel, unit, quantity and saleUnitPrice,
 * taxClassCode and taxRate, and amount with taxAmt and untaxAmt held as separate values.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleInvoiceDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long inspectionId;

    private Long itemNo;

    private String unitName;

    private String taxClassCode;

    private BigDecimal saleUnitPrice;

    private BigDecimal quantity;

    private BigDecimal amount;

    private BigDecimal taxAmt;

    private BigDecimal taxRate;

    private String itemName;

    private String specModel;

    private BigDecimal untaxAmt;

    private String invoiceNo;
}
