/*
 * Request object carrying one bill ID for a detail lookup; its equals, hashCode and toString all
 * read that single field through its getter, so fields inherited from FscReqBaseBO play no part in
 * comparison or hashing.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscMemGetOrderDetailAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -230313300818935535L;

    //用户编制的订单ID
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemGetOrderDetailAbilityReqBo)) return false;
        final FscMemGetOrderDetailAbilityReqBo other = (FscMemGetOrderDetailAbilityReqBo) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows which
        // types it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemGetOrderDetailAbilityReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null ID adds 43, so a request without an ID hashes to 1*59+43 = 102, while an
        // fscOrderId of 5 gives 1*59+5 = 64.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscMemGetOrderDetailAbilityReqBo(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
