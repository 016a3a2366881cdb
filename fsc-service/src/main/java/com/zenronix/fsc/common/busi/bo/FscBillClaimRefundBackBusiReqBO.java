/*
 * Carries a refund id and a back reason on top of FscReqBaseBO. equals, hashCode and toString use
 * only these two fields, and neither setter checks its input.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillClaimRefundBackBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6321513112416774396L;

    /**
     * 收款主键ID
     */
    private Long refundId;

    /**
     * 驳回原因
     */
    private String backReason;

    public Long getRefundId() {
        return refundId;
    }

    public String getBackReason() {
        return backReason;
    }

    /**
     * A null refundId is stored as is; nothing in this class requires it to be present.
     */
    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setBackReason(final String backReason) {
        this.backReason = backReason;
    }

    /**
     * Null-safe comparison of both fields: both null matches and one null does not; inherited
     * fields are not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillClaimRefundBackBusiReqBO)) return false;
        final FscBillClaimRefundBackBusiReqBO other = (FscBillClaimRefundBackBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$backReason = this.getBackReason();
        final Object other$backReason = other.getBackReason();
        if (this$backReason == null ? other$backReason != null : !this$backReason.equals(other$backReason))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillClaimRefundBackBusiReqBO;
    }

    /**
     * Worked example: refundId 5 and backReason null give 1*59+5=64, then 64*59+43=3819, since
     * Long.hashCode(5) is 5 and 43 stands in for a null field.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $backReason = this.getBackReason();
        result = result * PRIME + ($backReason == null ? 43 : $backReason.hashCode());
        return result;
    }

    /**
     * Prints backReason verbatim, so any line breaks it contains appear in the output.
     */
    public String toString() {
        return "FscBillClaimRefundBackBusiReqBO(refundId=" + this.getRefundId() + ", backReason=" + this.getBackReason() + ")";
    }
}
