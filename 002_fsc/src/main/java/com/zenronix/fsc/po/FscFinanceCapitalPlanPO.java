package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceCapitalPlanPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long captialId;

    private Long shouldPayId;

    private Long financePayItemId;

    private BigDecimal occAmount;

    private String ext1;

    private String planItemCode;

    private String ext2;

    private String period;

    private Long capitalPlanId;

    private Long fscOrderId;

    private Long statementId;
}
