/*
 * Holds five nullable values: reconciliationId, failCount, reconciliationDate, and a result kept
 * both as an Integer and as a String. It implements Serializable directly rather than extending a
 * request or response base. equals, hashCode and toString cover all five fields in declaration
 * order, so two objects are equal exactly when every field matches, with null matching only null.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.Date;

public class FscAccountReconciliationBO implements Serializable {
    private static final long serialVersionUID = 5631453538416774396L;
    private Long reconciliationId;
    /**
     * failCount is a boxed Long, so an unset count stays null and does not equal 0 in equals.
     */
    private Long failCount;
    private Date reconciliationDate;
    /**
     * reconciliationResult and reconciliationResultStr are set separately and nothing here keeps
     * them in step; equals compares both, so objects with the same Integer but different text are
     * not equal.
     */
    private Integer reconciliationResult;
    private String reconciliationResultStr;

    public Long getReconciliationId() {
        return reconciliationId;
    }

    public Long getFailCount() {
        return failCount;
    }

    public Date getReconciliationDate() {
        return reconciliationDate;
    }

    public Integer getReconciliationResult() {
        return reconciliationResult;
    }

    public String getReconciliationResultStr() {
        return reconciliationResultStr;
    }

    public void setReconciliationId(Long reconciliationId) {
        this.reconciliationId = reconciliationId;
    }

    public void setFailCount(Long failCount) {
        this.failCount = failCount;
    }

    /**
     * Stores the caller's Date object itself; Date is mutable, so changing it afterwards changes
     * this object's equals and hashCode results.
     */
    public void setReconciliationDate(Date reconciliationDate) {
        this.reconciliationDate = reconciliationDate;
    }

    public void setReconciliationResult(Integer reconciliationResult) {
        this.reconciliationResult = reconciliationResult;
    }

    public void setReconciliationResultStr(String reconciliationResultStr) {
        this.reconciliationResultStr = reconciliationResultStr;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountReconciliationBO)) return false;
        final FscAccountReconciliationBO other = (FscAccountReconciliationBO) o;
        // Calling canEqual on the other side keeps the comparison symmetric with a subclass that
        // narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$reconciliationId = this.getReconciliationId();
        final Object other$reconciliationId = other.getReconciliationId();
        if (this$reconciliationId == null ? other$reconciliationId != null : !this$reconciliationId.equals(other$reconciliationId))
            return false;
        final Object this$failCount = this.getFailCount();
        final Object other$failCount = other.getFailCount();
        if (this$failCount == null ? other$failCount != null : !this$failCount.equals(other$failCount)) return false;
        final Object this$reconciliationDate = this.getReconciliationDate();
        final Object other$reconciliationDate = other.getReconciliationDate();
        // Date.equals compares the millisecond instant, so two Dates on the same day at different
        // times are not equal.
        if (this$reconciliationDate == null ? other$reconciliationDate != null : !this$reconciliationDate.equals(other$reconciliationDate))
            return false;
        final Object this$reconciliationResult = this.getReconciliationResult();
        final Object other$reconciliationResult = other.getReconciliationResult();
        if (this$reconciliationResult == null ? other$reconciliationResult != null : !this$reconciliationResult.equals(other$reconciliationResult))
            return false;
        final Object this$reconciliationResultStr = this.getReconciliationResultStr();
        final Object other$reconciliationResultStr = other.getReconciliationResultStr();
        if (this$reconciliationResultStr == null ? other$reconciliationResultStr != null : !this$reconciliationResultStr.equals(other$reconciliationResultStr))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountReconciliationBO;
    }

    @Override
    public int hashCode() {
        // Folds the five fields as result * 59 + field hash, with 43 for null; with every field
        // null the running value goes 102, 6061, 357642, 21100921, then 1244954382, which is still
        // inside int range.
        final int PRIME = 59;
        int result = 1;
        final Object $reconciliationId = this.getReconciliationId();
        result = result * PRIME + ($reconciliationId == null ? 43 : $reconciliationId.hashCode());
        final Object $failCount = this.getFailCount();
        result = result * PRIME + ($failCount == null ? 43 : $failCount.hashCode());
        final Object $reconciliationDate = this.getReconciliationDate();
        result = result * PRIME + ($reconciliationDate == null ? 43 : $reconciliationDate.hashCode());
        final Object $reconciliationResult = this.getReconciliationResult();
        result = result * PRIME + ($reconciliationResult == null ? 43 : $reconciliationResult.hashCode());
        final Object $reconciliationResultStr = this.getReconciliationResultStr();
        result = result * PRIME + ($reconciliationResultStr == null ? 43 : $reconciliationResultStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field with its value; an unset Date, count or result shows as null.
        return "FscAccountReconciliationBO(reconciliationId=" + this.getReconciliationId() + ", failCount=" + this.getFailCount() + ", reconciliationDate=" + this.getReconciliationDate() + ", reconciliationResult=" + this.getReconciliationResult() + ", reconciliationResultStr=" + this.getReconciliationResultStr() + ")";
    }
}
