/*
 * Request carrying a single fscOrderId on top of whatever FscReqBaseBO supplies. Its equals and
 * hashCode look only at fscOrderId, so two requests with the same id are equal even if their
 * inherited fields differ.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscCancelOrderByZdToSharedSendReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;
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
        if (!(o instanceof FscCancelOrderByZdToSharedSendReqBO)) return false;
        final FscCancelOrderByZdToSharedSendReqBO other = (FscCancelOrderByZdToSharedSendReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCancelOrderByZdToSharedSendReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // For fscOrderId 5 the hash is 1*59+5 = 64, and a null id gives 1*59+43 = 102.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCancelOrderByZdToSharedSendReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
