/*
 * One capital-plan result entry, a plan item code and name with remainingAmount,
 * remainingCashAmount, remainingBillAmount and remainingIcAmount kept as exact BigDecimal values.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceCapitalPlanResultMapBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String planItemCode;

    private String planItemName;

    private BigDecimal remainingAmount;

    private BigDecimal remainingCashAmount;

    private BigDecimal remainingBillAmount;

    private BigDecimal remainingIcAmount;
}
