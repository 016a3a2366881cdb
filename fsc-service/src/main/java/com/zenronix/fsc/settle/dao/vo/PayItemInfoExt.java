/*
 * Extends PayItemInfo with item, invoice, price, quantity and tax fields for one pay item, keeping
 * real quantity, amount and tax rate beside the plain ones.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true folds PayItemInfo's equals and hashCode into this class's. Each BigDecimal
 * field also compares by scale, so 1.0 and 1.00 make two instances unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PayItemInfoExt extends PayItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String purchaseOrderCode;

    private Long itemNo;

    private String itemName;

    private String spec;

    private String unitName;

    private BigDecimal quantity;

    private BigDecimal purchaseUnitPrice;

    private Long seq;

    private String invoiceNo;

    private String invoiceCode;

    private Date invoiceDate;

    private Long skuId;

    private BigDecimal taxRate;

    private BigDecimal amount;

    private BigDecimal realQuantity;

    private BigDecimal realAmount;

    private BigDecimal realTaxrate;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private BigDecimal priceUntax;

    private String model;

    private String figureNo;
}
