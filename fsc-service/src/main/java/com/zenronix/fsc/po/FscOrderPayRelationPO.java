/*
 * Lombok data holder tying one fscOrderId to a payAmount and an Integer shouldPayType, nothing
 * more.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPayRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private BigDecimal payAmount;

    private Integer shouldPayType;
}
