/*
 * Serializable bean for one pre-deposit agreement, holding agreement and purchase organisation
 * ids, codes and names, three BigDecimal amounts, and a state kept apart from its display string.
 * It is the row type of the agreement list response, and Lombok supplies accessors and field-wise
 * equality.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositAgreementInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String state;

    private BigDecimal preDepositAmount;

    private BigDecimal availableAmount;

    private BigDecimal frozenAmount;

    private String stateStr;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private String cmOrderCodex;
}
