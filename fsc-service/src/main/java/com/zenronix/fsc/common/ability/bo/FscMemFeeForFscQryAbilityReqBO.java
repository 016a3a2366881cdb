/*
 * Paged query request asking for the member-fee records of one finance order. Unlike the other
 * requests here, its equality and hashing also take in the paging base through super.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscMemFeeForFscQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1961937221336080764L;

    //财务订单ID
    private Long fscOrderId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemFeeForFscQryAbilityReqBO)) return false;
        final FscMemFeeForFscQryAbilityReqBO other = (FscMemFeeForFscQryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs after canEqual, so the base class's own comparison of its fields must also pass
        // before fscOrderId is compared.
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeForFscQryAbilityReqBO;
    }

    /**
     * Seeds with the base hash H, then gives H * 59 + 43 for a null ID, or H * 59 plus the ID's
     * hash otherwise.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Shows only fscOrderId and leaves out the paging fields.
     */
    @Override
    public String toString() {
        return "FscMemFeeForFscQryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
