/*
 * Request holding one finance order ID for the invoice pool check, with value equality on that ID
 * alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Compares only fscOrderId and never calls the base class equals, so two requests with the
     * same ID are equal whatever the inherited fields hold; a null ID equals only another null ID.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO)) return false;
        final FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO other = (FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO;
    }

    /**
     * Starts at 1, multiplies by 59 and adds the ID's hash, or 43 for null: a null ID gives 102
     * and ID 7 gives 66.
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
        return "FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
