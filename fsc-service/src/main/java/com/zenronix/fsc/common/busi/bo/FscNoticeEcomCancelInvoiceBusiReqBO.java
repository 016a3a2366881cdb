/*
 * A request holder carrying one nullable order id, with value equality, hashing and text output
 * all built from that single field. Equality and hashing ignore anything declared in FscReqBaseBO,
 * because neither method calls the superclass version.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscNoticeEcomCancelInvoiceBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1234430778759546689L;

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
        if (!(o instanceof FscNoticeEcomCancelInvoiceBusiReqBO)) return false;
        final FscNoticeEcomCancelInvoiceBusiReqBO other = (FscNoticeEcomCancelInvoiceBusiReqBO) o;
        // Asking the other object as well keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscNoticeEcomCancelInvoiceBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // With fscOrderId 7 the result is 1*59+7 = 66, while a null id contributes 43, giving 102.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public String toString() {
        return "FscNoticeEcomCancelInvoiceBusiReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
