/*
 * Stand-in for UocProOrderZqPaymentCallbackAbilityReqBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocProOrderZqPaymentCallbackAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderCode;

    private Boolean payFlag;

    private BigDecimal totalPaidAmt;
}
