/*
 * Holds one claim-detail line of a refund, namely the detail's id with its refund and claim
 * amounts, in a mutable serializable bean with no validation or derived values. Equality and
 * hashing use all three fields. An instance therefore works as a set element or map key only while
 * none of its fields changes.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 应收退款索赔单明细
 *
 */

public class FscPayClaimRefundDetailBO implements Serializable {
    /**
     * This is the same number as in FscPayClaimRefundBO; serialization checks it only against the
     * same class, so sharing the value does not tie the two classes together.
     */
    private static final long serialVersionUID = 609267190578371796L;
    /**
     * 退款金额
     */
    private BigDecimal refundAmt;
    /**
     * 索赔金额
     */
    private BigDecimal claimAmt;
    /**
     * 索赔单明细id
     */
    private Long claimDetailId;

    public BigDecimal getRefundAmt() {
        return this.refundAmt;
    }

    public BigDecimal getClaimAmt() {
        return this.claimAmt;
    }

    public Long getClaimDetailId() {
        return this.claimDetailId;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    @Override
    public boolean equals(final Object o) {
        // Fields are compared in declaration order with null-safe checks: two nulls match, and
        // null against a value does not.
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimRefundDetailBO)) {
            return false;
        }
        final FscPayClaimRefundDetailBO other = (FscPayClaimRefundDetailBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows which
        // types it accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        // BigDecimal.equals compares scale too, so amounts of 5.0 and 5.00 are unequal here.
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) {
            return false;
        }
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) {
            return false;
        }
        final Object this$claimDetailId = this.getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimRefundDetailBO;
    }

    @Override
    public int hashCode() {
        // With all three fields null, the hash is ((1*59+43)*59+43)*59+43 = 357642; each field
        // that is set replaces its 43 with its own hash.
        final int PRIME = 59;
        int result = 1;
        final Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * 59 + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $claimDetailId = this.getClaimDetailId();
        result = result * 59 + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and BigDecimal values print through their toString.
        return "FscPayClaimRefundDetailBO(refundAmt=" + this.getRefundAmt() + ", claimAmt=" + this.getClaimAmt() + ", claimDetailId=" + this.getClaimDetailId() + ")";
    }
}
