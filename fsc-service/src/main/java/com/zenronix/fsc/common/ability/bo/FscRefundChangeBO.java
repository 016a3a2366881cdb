/*
 * Serializable record of one change made against a claim, holding the change's id and number, the
 * claim's id and number, and the amount after the change. Equality, hashing and the text form all
 * cover the same five fields in the same order. Two records are equal only when every field
 * matches, and a null field matches only null.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 变更记录
 */
public class FscRefundChangeBO implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 5259999473358938081L;
    /**
     * 变更ID
     */
    private Long changeId;
    /**
     * 单据编码
     */
    private String changeNo;

    /**
     * Id and number of the claim this change belongs to; the setters store each one as given, and
     * nothing checks that the two refer to the same claim.
     */
    private Long claimId;

    private String claimNo;
    /**
     * 变更后资金
     */
    private BigDecimal changeAmt;

    public Long getChangeId() {
        return changeId;
    }

    public String getChangeNo() {
        return changeNo;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public BigDecimal getChangeAmt() {
        return changeAmt;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public void setChangeNo(String changeNo) {
        this.changeNo = changeNo;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setChangeAmt(BigDecimal changeAmt) {
        this.changeAmt = changeAmt;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRefundChangeBO)) {
            return false;
        }
        final FscRefundChangeBO other = (FscRefundChangeBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows what
        // it accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$changeId = this.getChangeId();
        final Object other$changeId = other.getChangeId();
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) {
            return false;
        }
        final Object this$changeNo = this.getChangeNo();
        final Object other$changeNo = other.getChangeNo();
        if (this$changeNo == null ? other$changeNo != null : !this$changeNo.equals(other$changeNo)) {
            return false;
        }
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) {
            return false;
        }
        final Object this$changeAmt = this.getChangeAmt();
        final Object other$changeAmt = other.getChangeAmt();
        // BigDecimal equals compares scale as well as value, so amounts of 1.0 and 1.00 make two
        // otherwise identical records unequal.
        if (this$changeAmt == null ? other$changeAmt != null : !this$changeAmt.equals(other$changeAmt)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundChangeBO;
    }

    /**
     * Each field is folded in as result times 59 plus the field's hash, with 43 used for a null
     * field. With all five fields null the result goes 1, 102, 6061, 357642, 21100921, 1244954382.
     * Larger hashes simply wrap around in int arithmetic, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $changeId = this.getChangeId();
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $changeNo = this.getChangeNo();
        result = result * PRIME + ($changeNo == null ? 43 : $changeNo.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $changeAmt = this.getChangeAmt();
        result = result * PRIME + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order; a null field appears as the text null, and amounts
        // use BigDecimal's own toString.
        return "FscRefundChangeBO(changeId=" + this.getChangeId() + ", changeNo=" + this.getChangeNo() + ", claimId=" + this.getClaimId() + ", claimNo=" + this.getClaimNo() + ", changeAmt=" + this.getChangeAmt() + ")";
    }
}
