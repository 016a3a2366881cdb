/*
 * Links an fsc order item to ERP order, line and parent transaction ids, with amount, num, price
 * and quantity, as a serializable Lombok bean.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderItemRhRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private BigDecimal amount;

    private BigDecimal num;

    private BigDecimal price;

    private Long erpOrderId;

    private Long erpLineId;

    private Long parentTransactionId;

    private String ext1;

    /**
     * orderItemId and ordItemId are two distinct fields; setting one leaves the other null.
     */
    private Long orderItemId;

    private Long id;

    private Long ordItemId;

    private BigDecimal quantity;
}
