/*
 * One line of an outstock document: the item, quantity and unit, an amount with tax and untaxed
 * parts, and the invoice number and code it is tied to.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutstockDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outstockNo;

    private Long inspectionId;

    private String purchaseItemNo;

    private Long itemNo;

    private BigDecimal quantity;

    private String unitName;

    private BigDecimal untaxAmt;

    private Long seq;

    private String invoiceNo;

    private BigDecimal amount;

    private BigDecimal taxAmt;

    private String invoiceCode;
}
