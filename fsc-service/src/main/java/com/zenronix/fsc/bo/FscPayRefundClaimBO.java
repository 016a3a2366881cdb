/*
 * Carries a claim detail id and a refund amount, adding them to what FscReqBaseBO provides.
 * equals, hashCode and toString are built from these two fields only, through the getters. An
 * instance is mutable, so changing either field after using it as a hash key changes its hash.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscPayRefundClaimBO extends FscReqBaseBO {

    /**
     * Fixed identifier for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -6321553538416774396L;

    /*
    * 	索赔单明细id
    * */
    private Long claimDetailId;
    /*
     * 退款金额
     * */
    private BigDecimal refundAmt;


    public Long getClaimDetailId() {
        return claimDetailId;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }


    /**
     * Compares claimDetailId, then refundAmt, returning false at the first mismatch, with two
     * nulls counting as equal. refundAmt uses BigDecimal.equals, so 10.0 against 10.00 is unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayRefundClaimBO)) {
            return false;
        } else {
            FscPayRefundClaimBO other = (FscPayRefundClaimBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$claimDetailId = this.getClaimDetailId();
                Object other$claimDetailId = other.getClaimDetailId();
                if (this$claimDetailId == null) {
                    if (other$claimDetailId != null) {
                        return false;
                    }
                } else if (!this$claimDetailId.equals(other$claimDetailId)) {
                    return false;
                }

                Object this$refundAmt = this.getRefundAmt();
                Object other$refundAmt = other.getRefundAmt();
                if (this$refundAmt == null) {
                    if (other$refundAmt != null) {
                        return false;
                    }
                } else if (!this$refundAmt.equals(other$refundAmt)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Overriding this in a subclass lets it refuse equality with plain instances while keeping
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRefundClaimBO;
    }

    
    /**
     * Starts at 1 and, per field, multiplies by 59 and adds its hash, or 43 for null. Example:
     * claimDetailId = 5L with refundAmt null gives (1 * 59 + 5) * 59 + 43 = 3819.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $claimDetailId = this.getClaimDetailId();
        result = result * 59 + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        return result;
    }

    /**
     * Prints only these two fields, with null shown as "null".
     */
    public String toString() {
        return "FscPayRefundClaimBO(claimDetailId=" + this.getClaimDetailId() + ", refundAmt=" + this.getRefundAmt() + ")";
    }
}
