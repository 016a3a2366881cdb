package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok data holder for an org's welfare charge: the welfareType and code, with overdraft and
 * advance amounts and how much of each is used.
 */
@Data
public class FscWelfareChargeConsumerPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private Integer welfareType;

    private BigDecimal overdraftUseAmount;

    private BigDecimal overdraftAmount;

    private BigDecimal advanceAmount;

    private BigDecimal advanceUseAmount;

    private String welfareChargeCode;

    private Long id;
}
