/*
 * Lombok data holder for one stock item line of an order and an accept order. It holds in, out and
 * current quantities, the price and sale price, and taxed, untaxed and tax amounts for both.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.util.Date;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscStockItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderId;

    private Long orderItemId;

    private Long orderId;

    private Long id;

    private BigDecimal outNum;

    private BigDecimal num;

    private Date updateTime;

    private BigDecimal price;

    private BigDecimal salePrice;

    private BigDecimal amt;

    private BigDecimal taxAmt;

    private BigDecimal saleAmt;

    private BigDecimal saleTaxAmt;

    private String skuIdExt;

    private String skuNo;

    private BigDecimal taxRate;

    private String l1CatalogName;

    private Date createTime;

    private Long skuId;

    private Long sysTenantId;

    private BigDecimal untaxAmt;

    private BigDecimal saleUntaxAmt;

    private BigDecimal inNum;

    private BigDecimal stockAmt;

    /**
     * ids is a List kept beside the single id. equals compares it in order, so [1,2] and [2,1]
     * differ.
     */
    private List<Long> ids;
}
