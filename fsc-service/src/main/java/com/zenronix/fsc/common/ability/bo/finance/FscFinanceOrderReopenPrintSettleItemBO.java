/*
 * Mutable serializable record for one settle item: a name, three BigDecimal amounts, a rate and a
 * cost name. Its getters and setters are written out by hand, and Lombok adds equals, hashCode and
 * toString over all six fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The generated equals uses BigDecimal.equals, which also compares scale, so items holding 1.0 and
 * 1.00 in the same field are not equal.
 */
@EqualsAndHashCode
@ToString
public class FscFinanceOrderReopenPrintSettleItemBO implements Serializable {

    private static final long serialVersionUID = 100000000575026039L;

    private String settleItemName;

    private BigDecimal allTaxAmt;

    private BigDecimal allAmt;

    /**
     * The setters store any value as given, including null, and nothing checks that the rate and
     * tax amount agree with the other amounts.
     */
    private BigDecimal taxRateVal;

    private BigDecimal taxAmt;

    private String segCalcCostName;

    public String getSettleItemName() {
        return settleItemName;
    }

    public BigDecimal getAllTaxAmt() {
        return allTaxAmt;
    }

    public BigDecimal getAllAmt() {
        return allAmt;
    }

    public BigDecimal getTaxRateVal() {
        return taxRateVal;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public String getSegCalcCostName() {
        return segCalcCostName;
    }

    public void setSettleItemName(String settleItemName) {
        this.settleItemName = settleItemName;
    }

    public void setAllTaxAmt(BigDecimal allTaxAmt) {
        this.allTaxAmt = allTaxAmt;
    }

    public void setAllAmt(BigDecimal allAmt) {
        this.allAmt = allAmt;
    }

    public void setTaxRateVal(BigDecimal taxRateVal) {
        this.taxRateVal = taxRateVal;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setSegCalcCostName(String segCalcCostName) {
        this.segCalcCostName = segCalcCostName;
    }
}
