/*
 * Holds one expense line tied to an order, with its type codes, gross amount, untaxed amount, tax
 * amount and tax rate, as a serializable bean. The setters store values exactly as given, and
 * nothing here checks that the amounts and rate agree with each other. equals, hashCode and
 * toString all use the eight fields through their getters, in declaration order.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExpenseTypeBO implements Serializable {
    /**
     * Fixed serialization id. A stream written with a different value is rejected on read with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3200734023035336165L;
    private Long fscOrderId;
    private Long orderId;
    private String expLineType;
    private String expTypeCode;
    /**
     * BigDecimal keeps exact decimal values, and its scale takes part in equals and hashCode
     * below.
     */
    private BigDecimal amount;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private BigDecimal taxRate;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getExpLineType() {
        return expLineType;
    }

    public String getExpTypeCode() {
        return expTypeCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setExpLineType(String expLineType) {
        this.expLineType = expLineType;
    }

    public void setExpTypeCode(String expTypeCode) {
        this.expTypeCode = expTypeCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Equal when all eight fields match pairwise, with null matching only null. BigDecimal.equals
     * also compares scale, so amount 10.0 and 10.00 make two beans unequal even though compareTo
     * would rank them the same.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExpenseTypeBO)) return false;
        final ExpenseTypeBO other = (ExpenseTypeBO) o;
        // The other side's canEqual must accept this object too. A subclass that narrows canEqual
        // therefore never equals a plain instance from either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$expLineType = this.getExpLineType();
        final Object other$expLineType = other.getExpLineType();
        if (this$expLineType == null ? other$expLineType != null : !this$expLineType.equals(other$expLineType))
            return false;
        final Object this$expTypeCode = this.getExpTypeCode();
        final Object other$expTypeCode = other.getExpTypeCode();
        if (this$expTypeCode == null ? other$expTypeCode != null : !this$expTypeCode.equals(other$expTypeCode))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        return true;
    }

    /**
     * True for this class and its subclasses; equals calls it on the object being compared.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExpenseTypeBO;
    }

    /**
     * Folds the same eight fields in order. result starts at 1, and each step multiplies by 59 and
     * adds the field's hash, or 43 for null, wrapping on int overflow. If fscOrderId is null, the
     * first step gives 1*59+43 = 102. BigDecimal.hashCode also depends on scale, so it stays
     * consistent with equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $expLineType = this.getExpLineType();
        result = result * PRIME + ($expLineType == null ? 43 : $expLineType.hashCode());
        final Object $expTypeCode = this.getExpTypeCode();
        result = result * PRIME + ($expTypeCode == null ? 43 : $expTypeCode.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        return result;
    }

    /**
     * BigDecimal values print through their own toString, which uses exponent notation for some
     * scales, for example 1E+3. Null fields print as "null".
     */
    public String toString() {
        return "ExpenseTypeBO(fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", expLineType=" + this.getExpLineType() + ", expTypeCode=" + this.getExpTypeCode() + ", amount=" + this.getAmount() + ", untaxAmt=" + this.getUntaxAmt() + ", taxAmt=" + this.getTaxAmt() + ", taxRate=" + this.getTaxRate() + ")";
    }
}
