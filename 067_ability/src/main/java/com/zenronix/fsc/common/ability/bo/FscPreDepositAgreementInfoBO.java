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
}
