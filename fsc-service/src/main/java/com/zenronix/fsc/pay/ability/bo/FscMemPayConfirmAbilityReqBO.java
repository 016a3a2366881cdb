/*
 * Lombok-built request holding an fsc order id, payer, memType, redirect address and pay amount.
 * Equality includes the base fields and uses BigDecimal.equals, so amounts 1.0 and 1.00 make
 * requests unequal.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMemPayConfirmAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long payerId;

    private String payerName;

    private String memType;

    private String redirectUrl;

    private BigDecimal payAmount;
}
