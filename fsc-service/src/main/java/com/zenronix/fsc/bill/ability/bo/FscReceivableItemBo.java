/*
 * Serializable record that ties one sale order and order ID to a reconciliation amount, with no
 * logic of its own.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok builds getters, setters, equals, hashCode and toString from all four fields.
 */
@Data
public class FscReceivableItemBo implements Serializable {

    /**
     * 销售单主键ID
     */
    private  Long                  saleOrderId;

    /**
    * 销售单号
    */
    private String saleOrderNo;

    /**
    * 订单主键ID
    */
    private Long orderId;

    /**
    * 对账金额
    */
    private BigDecimal             receivableMoney;

}
