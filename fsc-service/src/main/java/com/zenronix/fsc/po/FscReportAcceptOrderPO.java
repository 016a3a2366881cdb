/*
 * A serializable, mutable holder for an accept-order id with an update time and a pair of
 * update-time bounds. Unlike its neighbour it is written without Lombok. Every accessor, equals,
 * hashCode and toString is explicit, and all four fields take part in each of them.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

public class FscReportAcceptOrderPO implements Serializable {
    /**
     * A fixed id keeps earlier serialized forms readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 2382294796565169327L;
    /**
     * 验收单id
     */
    private Long acceptOrderId;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * Plain values with no check that start is not after end, or that either is set.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    /**
     * Compares all four fields in order and returns false at the first mismatch. A null field
     * equals only another null. Date fields match on exact milliseconds.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscReportAcceptOrderPO)) return false;
        final FscReportAcceptOrderPO other = (FscReportAcceptOrderPO) o;
        // Letting the other object decide through canEqual keeps equality symmetric when a
        // subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscReportAcceptOrderPO;
    }

    /**
     * Same scheme as equals over the same four fields: multiply by 59, then add the field's hash
     * or 43. With every field null the result is 1→102→6061→357642→21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        return result;
    }

    /**
     * Prints each field in declaration order, with null shown as "null" and dates in Date's
     * default text form.
     */
    public String toString() {
        return "FscReportAcceptOrderPO(acceptOrderId=" + this.getAcceptOrderId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ")";
    }
}
