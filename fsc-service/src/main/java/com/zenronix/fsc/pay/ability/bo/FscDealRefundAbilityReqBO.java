/*
 * Request for the refund ability carrying only the refund id; equality, hashing and the text form
 * rest on that id alone.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 退款能力 Request Bo
 */
public class FscDealRefundAbilityReqBO extends FscReqBaseBO {

    /**
     * Boxed Long with no null check here, so a request built without setRefundId carries null.
     */
    private Long refundId;

    public Long getRefundId() {
        return refundId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealRefundAbilityReqBO)) return false;
        FscDealRefundAbilityReqBO other = (FscDealRefundAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscDealRefundAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $refundId = this.getRefundId();
        // 1*59 plus the id hash, or 43 when null: refundId 10 gives 69, and null gives 102.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints refundId=null when the id is unset, since string concatenation renders null as
        // the text null.
        return "FscDealRefundAbilityReqBO(refundId=" + this.getRefundId() + ")";
    }
}
