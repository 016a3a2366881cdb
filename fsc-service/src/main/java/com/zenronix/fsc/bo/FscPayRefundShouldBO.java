/*
 * Holds one refund-should-pay entry as a request object: its id, the refund amount, the claim
 * total, the claim type code and the amount not yet refunded. Fields are set and read through
 * plain accessors with no checks or derived values. Equals, hashCode and toString cover only the
 * five fields declared here.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * Extends FscReqBaseBO, but equals and hashCode below never consult the superclass, so two
 * instances that differ only in inherited fields compare equal and hash alike.
 */
public class FscPayRefundShouldBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6321553538416774396L;
    /**
     * 应退款id
     */
    private Long refundShouldPayId;
    /**
     * 退款金额
     */
    private BigDecimal refundAmt;
    /**
     * 理赔总额
     */
    private BigDecimal claimAmt;
    /**
     * 理赔类型 2-可退 3-不可退
     */
    private String claimType;
    /**
     * 未退款金额
     */
    private BigDecimal notRefundAmt;

    public Long getRefundShouldPayId() {
        return refundShouldPayId;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public BigDecimal getClaimAmt() {
        return claimAmt;
    }

    public String getClaimType() {
        return claimType;
    }

    public BigDecimal getNotRefundAmt() {
        return notRefundAmt;
    }

    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    public void setNotRefundAmt(final BigDecimal notRefundAmt) {
        this.notRefundAmt = notRefundAmt;
    }

    /**
     * Takes a same-reference shortcut, then runs the instanceof and canEqual checks, then compares
     * refundShouldPayId, refundAmt, claimAmt, claimType and notRefundAmt, treating nulls as equal
     * only to nulls. BigDecimal comparison includes scale, so 5.0 and 5.00 differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayRefundShouldBO)) return false;
        final FscPayRefundShouldBO other = (FscPayRefundShouldBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
            return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$notRefundAmt = this.getNotRefundAmt();
        final Object other$notRefundAmt = other.getNotRefundAmt();
        if (this$notRefundAmt == null ? other$notRefundAmt != null : !this$notRefundAmt.equals(other$notRefundAmt))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRefundShouldBO;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for null.
     * With all five fields null the steps give 102, 6061, 357642, 21100921 and finally 1244954382.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $notRefundAmt = this.getNotRefundAmt();
        result = result * PRIME + ($notRefundAmt == null ? 43 : $notRefundAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the five local fields; nothing inherited from FscReqBaseBO appears.
        return "FscPayRefundShouldBO(refundShouldPayId=" + this.getRefundShouldPayId() + ", refundAmt=" + this.getRefundAmt() + ", claimAmt=" + this.getClaimAmt() + ", claimType=" + this.getClaimType() + ", notRefundAmt=" + this.getNotRefundAmt() + ")";
    }
}
