/*
 * Serializable item for one pre-deposit change, holding a business type with its display string
 * and agreement, frozen and available amounts, each paired with an after-prefixed counterpart.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositChangeItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String businessType;

    private BigDecimal agreementAmount;

    private BigDecimal frozenAmount;

    private BigDecimal availableAmount;

    private String businessTypeStr;

    private BigDecimal afterAgreementAmount;

    private BigDecimal afterFrozenAmount;

    private BigDecimal afterAvailableAmount;
}
