package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGcOrderItemBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer purchaseCount;

    private String tax;

    private BigDecimal taxPrice;

    private Long taxId;

    /** carried onto the item row (FscGcOrderItemPO) by its JSON copy: the order and the sku it belongs to */
    private Long orderId;

    private Long skuId;

    private String skuNo;
}
