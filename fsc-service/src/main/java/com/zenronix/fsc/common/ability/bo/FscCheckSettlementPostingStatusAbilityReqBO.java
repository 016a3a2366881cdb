/*
 * Wraps a list of order ids as the request's only field of its own. Equality, hashing and toString
 * all delegate to that list, and inherited request fields are left out.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscCheckSettlementPostingStatusAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 991658936715308834L;

    // 结算单ID
    private List<Long> fscOrderIds;

    /**
     * @return {@link List< Long>} 结算单ID
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckSettlementPostingStatusAbilityReqBO)) return false;
        final FscCheckSettlementPostingStatusAbilityReqBO other = (FscCheckSettlementPostingStatusAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // List.equals compares element by element in order, so [1, 2] and [2, 1] are not equal. An
        // empty list and null are also different.
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckSettlementPostingStatusAbilityReqBO;
    }

    /**
     * The hash comes from the list's current elements. Adding to or changing the list after
     * storing this object in a hash set therefore changes its hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    public String toString() {
        return "FscCheckSettlementPostingStatusAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
