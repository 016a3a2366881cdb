/*
 * Mutable serializable record for one matched purchase bill: a bill code, a match amount, total
 * amounts, a rate and a tax amount. Its getters and setters are written out by hand, and Lombok
 * adds equals, hashCode and toString over all six fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Equality uses BigDecimal.equals, so a matchAmt of 5.0 and one of 5.00 make two otherwise
 * identical objects unequal.
 */
@EqualsAndHashCode
@ToString
public class FscFinanceOrderReopenPrintSettleItemErpBO implements Serializable {

    private static final long serialVersionUID = 100000000575026039L;

    private String purchaseBillCode;

    /**
     * No rule links matchAmt to allTaxAmt or allAmt here, and a null value is kept as set.
     */
    private BigDecimal matchAmt;

    private BigDecimal allTaxAmt;

    private BigDecimal allAmt;

    private BigDecimal taxRateVal;

    private BigDecimal taxAmt;

    public String getPurchaseBillCode() {
        return purchaseBillCode;
    }

    public BigDecimal getMatchAmt() {
        return matchAmt;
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

    public void setPurchaseBillCode(String purchaseBillCode) {
        this.purchaseBillCode = purchaseBillCode;
    }

    public void setMatchAmt(BigDecimal matchAmt) {
        this.matchAmt = matchAmt;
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
}
