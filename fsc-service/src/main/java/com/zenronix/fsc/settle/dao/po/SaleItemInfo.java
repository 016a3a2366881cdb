/*
 * Sales item with its order links, spec, model, figureNo and tax data. It tracks quantity and
 * amount against quantityApplied and amountApplied, and holds sale-side values with a settleRate.
 * itemNo is a String here but a Long in SaleItemApplyInfo and PayItemInfo.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String spec;

    private String model;

    private String figureNo;

    private BigDecimal amount;

    private BigDecimal amountApplied;

    private BigDecimal quantityApplied;

    private BigDecimal quantity;

    private Long inspectionId;

    private Long orderId;

    private Long purchaseOrderId;

    private String applyNo;

    private String itemStatus;

    private String unitName;

    private String skuName;

    private BigDecimal taxRate;

    private BigDecimal settleRate;

    private String unitNameSale;

    private Long seq;

    private String itemNo;

    private String saleOrderCode;

    private Long taxCatCode;

    private BigDecimal quantitySale;

    private BigDecimal saleUnitPriceSale;

    private BigDecimal saleUnitPrice;
}
