/*
 * Holds one check result line linked to an accept order, an order and an fsc order: amount, price,
 * quantities, SKU, goods and remark.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCheckResultItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderItemId;

    private Long acceptOrderId;

    /**
     * amount, price and num are separate BigDecimals; the bean does not derive one from the
     * others.
     */
    private BigDecimal amount;

    private BigDecimal price;

    private BigDecimal num;

    private BigDecimal otherNum;

    private Long id;

    private Long orderId;

    private Long fscOrderId;

    private Long skuId;

    private String remark;

    private List<Long> acceptOrderIds;

    private Long sysTenantId;

    private String sysTenantName;

    private Long goodsId;
}
