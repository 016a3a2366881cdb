/*
 * Holds the remaining amounts for one plan item, keyed by its code and name, as a plain
 * serializable value object that fastjson reads and writes through the getters and setters. The
 * remaining amount is split into cash, bill and IC parts, all as BigDecimal. Instances start empty
 * and are filled field by field through setters. equals, hashCode and toString each visit the same
 * six fields in the same order, so two objects holding equal values compare equal and hash alike.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 计划明细结果VO
 */
public class FscFinanceCapitalPlanResultMapResultVO implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization read streams written before fields were
     * added or removed; changing this number makes older serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 100000000437718005L;
    @JSONField(name = "planItemCode")
    private String planItemCode;
    @JSONField(name = "planItemName")
    private String planItemName;
    /**
     * The amount fields are BigDecimal and are compared with BigDecimal.equals, which also checks
     * scale.
     */
    @JSONField(name = "remainingAmount")
    private BigDecimal remainingAmount;
    @JSONField(name = "remainingCashAmount")
    private BigDecimal remainingCashAmount;
    @JSONField(name = "remainingBillAmount")
    private BigDecimal remainingBillAmount;
    @JSONField(name = "remainingIcAmount")
    private BigDecimal remainingIcAmount;

    /**
     * Every field stays null until a setter runs; a no-argument constructor lets fastjson create
     * the instance before filling it.
     */
    public FscFinanceCapitalPlanResultMapResultVO() {

    }

    public String getPlanItemCode() {
        return this.planItemCode;
    }

    public String getPlanItemName() {
        return this.planItemName;
    }

    public BigDecimal getRemainingAmount() {
        return this.remainingAmount;
    }

    public BigDecimal getRemainingCashAmount() {
        return this.remainingCashAmount;
    }

    public BigDecimal getRemainingBillAmount() {
        return this.remainingBillAmount;
    }

    public BigDecimal getRemainingIcAmount() {
        return this.remainingIcAmount;
    }

    public void setPlanItemCode(final String planItemCode) {
        this.planItemCode = planItemCode;
    }

    public void setPlanItemName(final String planItemName) {
        this.planItemName = planItemName;
    }

    public void setRemainingAmount(final BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setRemainingCashAmount(final BigDecimal remainingCashAmount) {
        this.remainingCashAmount = remainingCashAmount;
    }

    public void setRemainingBillAmount(final BigDecimal remainingBillAmount) {
        this.remainingBillAmount = remainingBillAmount;
    }

    public void setRemainingIcAmount(final BigDecimal remainingIcAmount) {
        this.remainingIcAmount = remainingIcAmount;
    }

    /**
     * Two objects are equal only when all six fields are equal field by field, with two nulls
     * counting as equal and null against a value counting as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceCapitalPlanResultMapResultVO)) return false;
        final FscFinanceCapitalPlanResultMapResultVO other = (FscFinanceCapitalPlanResultMapResultVO) o;
        // The canEqual check keeps equals symmetric: a subclass that overrides canEqual will not
        // be reported equal to a plain instance of this class.
        if (!other.canEqual(this)) return false;
        final Object this$planItemCode = this.getPlanItemCode();
        final Object other$planItemCode = other.getPlanItemCode();
        if (this$planItemCode == null ? other$planItemCode != null : !this$planItemCode.equals(other$planItemCode))
            return false;
        final Object this$planItemName = this.getPlanItemName();
        final Object other$planItemName = other.getPlanItemName();
        if (this$planItemName == null ? other$planItemName != null : !this$planItemName.equals(other$planItemName))
            return false;
        final Object this$remainingAmount = this.getRemainingAmount();
        final Object other$remainingAmount = other.getRemainingAmount();
        // Because BigDecimal.equals checks scale, a remaining amount of 1.0 and one of 1.00 make
        // the objects unequal, and their hash codes differ too.
        if (this$remainingAmount == null ? other$remainingAmount != null : !this$remainingAmount.equals(other$remainingAmount))
            return false;
        final Object this$remainingCashAmount = this.getRemainingCashAmount();
        final Object other$remainingCashAmount = other.getRemainingCashAmount();
        if (this$remainingCashAmount == null ? other$remainingCashAmount != null : !this$remainingCashAmount.equals(other$remainingCashAmount))
            return false;
        final Object this$remainingBillAmount = this.getRemainingBillAmount();
        final Object other$remainingBillAmount = other.getRemainingBillAmount();
        if (this$remainingBillAmount == null ? other$remainingBillAmount != null : !this$remainingBillAmount.equals(other$remainingBillAmount))
            return false;
        final Object this$remainingIcAmount = this.getRemainingIcAmount();
        final Object other$remainingIcAmount = other.getRemainingIcAmount();
        if (this$remainingIcAmount == null ? other$remainingIcAmount != null : !this$remainingIcAmount.equals(other$remainingIcAmount))
            return false;
        return true;
    }

    /**
     * Subclasses that add state should override canEqual to accept only their own type, so that
     * equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceCapitalPlanResultMapResultVO;
    }

    /**
     * The hash folds in each field the way equals compares it, so equal objects always give equal
     * hashes; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $planItemCode = this.getPlanItemCode();
        // A null field adds 43, so with planItemCode and planItemName both null the running result
        // is 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        final Object $planItemName = this.getPlanItemName();
        result = result * PRIME + ($planItemName == null ? 43 : $planItemName.hashCode());
        final Object $remainingAmount = this.getRemainingAmount();
        result = result * PRIME + ($remainingAmount == null ? 43 : $remainingAmount.hashCode());
        final Object $remainingCashAmount = this.getRemainingCashAmount();
        result = result * PRIME + ($remainingCashAmount == null ? 43 : $remainingCashAmount.hashCode());
        final Object $remainingBillAmount = this.getRemainingBillAmount();
        result = result * PRIME + ($remainingBillAmount == null ? 43 : $remainingBillAmount.hashCode());
        final Object $remainingIcAmount = this.getRemainingIcAmount();
        result = result * PRIME + ($remainingIcAmount == null ? 43 : $remainingIcAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as "null", and the amounts print through BigDecimal.toString, so their scale
        // shows (for example 1.00).
        return "FscFinanceCapitalPlanResultMapResultVO(planItemCode=" + this.getPlanItemCode() + ", planItemName=" + this.getPlanItemName() + ", remainingAmount=" + this.getRemainingAmount() + ", remainingCashAmount=" + this.getRemainingCashAmount() + ", remainingBillAmount=" + this.getRemainingBillAmount() + ", remainingIcAmount=" + this.getRemainingIcAmount() + ")";
    }
}
