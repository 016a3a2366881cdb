/*
 * Plain holder linking a refund-should-pay id to a refund date and a refund number, read and
 * written through accessors with no checks. It declares no superclass or interface. Its equals,
 * hashCode and toString cover exactly its three fields.
 */
package com.zenronix.fsc.bo;

import java.util.Date;

public class FscPayShouldRefundOrderBO {
    /**
     * 应退款id
     */
    private Long refundShouldPayId;
    /**
     * 退款日期
     */
    private Date refundDate;
    /**
     * 退款单号
     */
    private String refundNo;

    public Long getRefundShouldPayId() {
        return refundShouldPayId;
    }

    /**
     * Returns the stored Date itself, so changing it alters this object's equality and hash code.
     */
    public Date getRefundDate() {
        return refundDate;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    public void setRefundDate(final Date refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    /**
     * Runs the instanceof and canEqual checks, then compares the three fields null-aware; the
     * dates must match to the millisecond.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayShouldRefundOrderBO)) return false;
        final FscPayShouldRefundOrderBO other = (FscPayShouldRefundOrderBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
            return false;
        final Object this$refundDate = this.getRefundDate();
        final Object other$refundDate = other.getRefundDate();
        if (this$refundDate == null ? other$refundDate != null : !this$refundDate.equals(other$refundDate))
            return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayShouldRefundOrderBO;
    }

    /**
     * With all three fields null the steps give 1*59+43=102, then 102*59+43=6061, then
     * 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        final Object $refundDate = this.getRefundDate();
        result = result * PRIME + ($refundDate == null ? 43 : $refundDate.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the date uses Date's default text form.
        return "FscPayShouldRefundOrderBO(refundShouldPayId=" + this.getRefundShouldPayId() + ", refundDate=" + this.getRefundDate() + ", refundNo=" + this.getRefundNo() + ")";
    }
}
