/*
 * Holds the outcome of an advance-payment deduction: a pay type, the advance amount deducted and
 * the amount that became an overdraft balance, all set and read through plain accessors. equals,
 * hashCode and toString are each built from exactly these three fields, read through their getters
 * in the same order. Two results match only when all three values match, with a null field
 * matching only another null. None of the three methods consults the inherited FscRspBaseBO state.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;

public class FscAccountAdvanceDeductAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 预付款类型
     */
    private Integer advancePayType;

    /**
     * 被扣预付款
     */
    private BigDecimal advanceAmt;

    /**
     * 被形成透支余额预付款
     */
    private BigDecimal overdraftAmt;

    public Integer getAdvancePayType() {
        return advancePayType;
    }

    public BigDecimal getAdvanceAmt() {
        return advanceAmt;
    }

    public BigDecimal getOverdraftAmt() {
        return overdraftAmt;
    }

    public void setAdvancePayType(Integer advancePayType) {
        this.advancePayType = advancePayType;
    }

    public void setAdvanceAmt(BigDecimal advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public void setOverdraftAmt(BigDecimal overdraftAmt) {
        this.overdraftAmt = overdraftAmt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountAdvanceDeductAtomRspBO)) return false;
        FscAccountAdvanceDeductAtomRspBO other = (FscAccountAdvanceDeductAtomRspBO) o;
        // The reverse canEqual call keeps equality symmetric, so a subclass whose canEqual rejects
        // this class is reported unequal from either side, not just one.
        if (!other.canEqual(this)) return false;
        Object this$advancePayType = this.getAdvancePayType();
        Object other$advancePayType = other.getAdvancePayType();
        if (this$advancePayType == null ? other$advancePayType != null : !this$advancePayType.equals(other$advancePayType))
            return false;
        Object this$advanceAmt = this.getAdvanceAmt();
        Object other$advanceAmt = other.getAdvanceAmt();
        // BigDecimal.equals compares scale as well as value, so an advanceAmt of 1.0 and one of
        // 1.00 make two otherwise identical results unequal; compareTo would treat them as the
        // same amount.
        if (this$advanceAmt == null ? other$advanceAmt != null : !this$advanceAmt.equals(other$advanceAmt))
            return false;
        Object this$overdraftAmt = this.getOverdraftAmt();
        Object other$overdraftAmt = other.getOverdraftAmt();
        if (this$overdraftAmt == null ? other$overdraftAmt != null : !this$overdraftAmt.equals(other$overdraftAmt))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscAccountAdvanceDeductAtomRspBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus its hash, with 43 standing for null;
        // with all three fields null the result runs 1, 102, 6061, 357642.
        final int PRIME = 59;
        int result = 1;
        Object $advancePayType = this.getAdvancePayType();
        result = result * PRIME + ($advancePayType == null ? 43 : $advancePayType.hashCode());
        Object $advanceAmt = this.getAdvanceAmt();
        result = result * PRIME + ($advanceAmt == null ? 43 : $advanceAmt.hashCode());
        Object $overdraftAmt = this.getOverdraftAmt();
        result = result * PRIME + ($overdraftAmt == null ? 43 : $overdraftAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation, so this call never
        // throws on an empty result.
        return "FscAccountAdvanceDeductAtomRspBO(advancePayType=" + this.getAdvancePayType() + ", advanceAmt=" + this.getAdvanceAmt() + ", overdraftAmt=" + this.getOverdraftAmt() + ")";
    }
}
