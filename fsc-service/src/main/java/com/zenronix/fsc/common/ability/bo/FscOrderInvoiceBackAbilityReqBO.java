/*
 * Carries a nullable list of Long order ids on top of FscReqBaseBO. equals, hashCode and toString
 * use only that list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscOrderInvoiceBackAbilityReqBO extends FscReqBaseBO {
    /**
     * If instances are serialized, this value must stay unchanged or data written earlier cannot
     * be read back.
     */
    private static final long serialVersionUID = -7337553538416774396L;
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * Stores the caller's list reference, not a copy, so edits made to it later show through this
     * object.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    /**
     * Equal when both lists are null, or when List.equals holds element by element in order, so
     * duplicates and ordering both matter.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderInvoiceBackAbilityReqBO)) return false;
        final FscOrderInvoiceBackAbilityReqBO other = (FscOrderInvoiceBackAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceBackAbilityReqBO;
    }

    /**
     * The result is 59 plus the list's hash, or 102 for null. For the list [3], List.hashCode
     * gives 31*1+3 = 34, so the result is 59+34 = 93.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderInvoiceBackAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
