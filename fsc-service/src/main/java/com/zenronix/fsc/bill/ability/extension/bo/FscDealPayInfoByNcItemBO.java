/*
 * Serializable pay item row; moneyDe is a BigDecimal but localMoneyDe is a String, and isPrecharge
 * is an Integer flag next to fscPrechargeId.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDealPayInfoByNcItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer isPrecharge;

    private Long fscPrechargeId;

    private java.math.BigDecimal moneyDe;

    private Long fscItemId;

    private Long orderId;

    private String localMoneyDe;

    private String payaccount;
}
