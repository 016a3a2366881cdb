/*
 * Purchased item line tied to a notificationNo and invoice. It holds order and SKU ids, name,
 * spec, model, figureNo, quantity, unit price, tax and untaxed amounts, and sale-side
 * quantitySale, unitNameSale and purchaseUnitPriceSale fields.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long inspectionId;

    private BigDecimal amount;

    private Long orderId;

    private String purchaseOrderCode;

    private String itemName;

    private String unitName;

    private String notificationNo;

    private String itemStatus;

    private String invoiceNo;

    private BigDecimal untaxAmt;

    private Long skuId;

    private Long itemNo;

    private BigDecimal purchaseUnitPrice;

    private BigDecimal quantity;

    private Long seq;

    private BigDecimal taxAmt;

    private BigDecimal taxRate;

    private String spec;

    private String model;

    private String figureNo;

    private Long unitId;

    /**
     * The sale-side fields are stored values, and nothing here derives them from the purchase
     * fields through settleRate.
     */
    private BigDecimal quantitySale;

    private BigDecimal settleRate;

    private String unitNameSale;

    private String invoiceCode;

    private BigDecimal purchaseUnitPriceSale;
}
