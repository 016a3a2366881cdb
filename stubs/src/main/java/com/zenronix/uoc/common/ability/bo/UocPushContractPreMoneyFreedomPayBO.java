/*
 * Stand-in for UocPushContractPreMoneyFreedomPayBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPushContractPreMoneyFreedomPayBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private BigDecimal payScal;

    private BigDecimal payAmount;

    private Long egPayTermsId;

    private String payDate;

    private String payDesc;
}
