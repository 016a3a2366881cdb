/*
 * Returns the id of a created refund on top of whatever FscRspBaseBO carries. Equality, hashing
 * and toString consider only refundId, so inherited response fields play no part in them.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscMemRefundCreateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3298849222634952973L;
    private Long refundId;

    public Long getRefundId() {
        return this.refundId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemRefundCreateAbilityRspBO)) return false;
        FscMemRefundCreateAbilityRspBO other = (FscMemRefundCreateAbilityRspBO) o;
        // The reverse canEqual call keeps equals symmetric with subclasses that override it.
        if (!other.canEqual(this)) return false;
        Object this$refundId = getRefundId();
        Object other$refundId = other.getRefundId();
        return !(this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId));
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemRefundCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $refundId = getRefundId();
        // A null refundId gives 1*59+43 = 102; a refundId of 7 gives 59+7 = 66, because Long's
        // hash of a small positive value is the value itself.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    public String toString() {
        return "FscMemRefundCreateAbilityRspBO(refundId=" + getRefundId() + ")";
    }
}
