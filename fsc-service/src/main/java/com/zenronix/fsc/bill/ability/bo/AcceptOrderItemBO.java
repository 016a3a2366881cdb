/*
 * Serializable item holder. Lombok @Data generates accessors, equals and hashCode, where
 * BigDecimal values 1.0 and 1.00 compare unequal.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class AcceptOrderItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderItemId;

    private Long skuId;

    private BigDecimal amount;

    private BigDecimal num;
}
