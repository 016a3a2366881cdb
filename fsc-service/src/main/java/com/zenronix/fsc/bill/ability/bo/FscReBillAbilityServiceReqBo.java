/*
 * Request listing the settlement order ids to settle again. Unlike the check request, its equals
 * and hashCode include the inherited FscReqBaseBO state through super.equals and super.hashCode.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscReBillAbilityServiceReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -5025878712915463094L;

    //需要重结算的订单ids
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    /**
     * Prints only fscOrderIds; the inherited fields are left out.
     */
    @Override
    public String toString() {
        return "FscReBillAbilityServiceReqBo(fscOrderIds=" + this.getFscOrderIds() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscReBillAbilityServiceReqBo)) return false;
        final FscReBillAbilityServiceReqBo other = (FscReBillAbilityServiceReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        // canEqual has already run, so a subclass that refuses this type fails before the base
        // comparison; next the inherited state must match, and only then are the id lists compared
        // element by element in order.
        if (!super.equals(o)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscReBillAbilityServiceReqBo;
    }

    /**
     * Seeds the fold with super.hashCode, so objects that are equal here, and thus equal under
     * super.equals, still hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }
}
