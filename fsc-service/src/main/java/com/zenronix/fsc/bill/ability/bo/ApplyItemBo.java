/*
 * Serializable item holder with Lombok-generated accessors. Equality on applyItemMoney follows
 * BigDecimal.equals, so scale counts: 5.0 differs from 5.00.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyItemBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fscOrderNo;

    private String needPayCode;

    private String purchaseOrderCode;

    private BigDecimal applyItemMoney;
}
