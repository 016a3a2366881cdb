/*
 * Carries a single nullable Long order id on top of FscReqBaseBO. Only that id takes part in
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscNoticeEcomCancelInvoiceAbilityReqBO extends FscReqBaseBO {
    /**
     * If instances are serialized, this value must stay unchanged or data written earlier cannot
     * be read back.
     */
    private static final long serialVersionUID = -5317553538416774396L;
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Equal exactly when fscOrderId matches by Long.equals, so two separately boxed 5L values are
     * equal and two nulls are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscNoticeEcomCancelInvoiceAbilityReqBO)) return false;
        final FscNoticeEcomCancelInvoiceAbilityReqBO other = (FscNoticeEcomCancelInvoiceAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscNoticeEcomCancelInvoiceAbilityReqBO;
    }

    /**
     * The result is 59 plus the id's hash, or 102 when the id is null. For fscOrderId 5 that gives
     * 59+5 = 64.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscNoticeEcomCancelInvoiceAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
