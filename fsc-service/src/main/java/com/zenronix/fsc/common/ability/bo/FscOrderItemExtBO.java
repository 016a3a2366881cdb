/*
 * Serializable pair of a sale order number and a SKU code; Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description fsc 订单明细扩展
 */
@Data
public class FscOrderItemExtBO implements Serializable {

    private static final long serialVersionUID = -4579030061229506336L;

    /**
     * 销售单号
     */
    private String saleOrderNo;

    /**
     * sku编码
     */
    private String skuCode;

}
