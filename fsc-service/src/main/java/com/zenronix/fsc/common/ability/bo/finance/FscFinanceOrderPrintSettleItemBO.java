/*
 * Settle item row for the order print giving the item name, amount with tax, amount, tax, tax rate
 * and a calc-cost segment name.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderPrintSettleItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String settleItemName;

    private BigDecimal allTaxAmt;

    private BigDecimal allAmt;

    private BigDecimal taxAmt;

    private String segCalcCostName;

    private BigDecimal taxRateVal;
}
