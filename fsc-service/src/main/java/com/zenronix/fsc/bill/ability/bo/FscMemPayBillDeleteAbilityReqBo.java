/*
 * Request carrying a list of payment bill IDs to delete; equality, hashing and the text form are
 * all derived from that one list, and inherited fields are ignored.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscMemPayBillDeleteAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -230313300818935535L;

    //付款账单id
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * The list is stored as passed, not copied, so later changes made by the caller show through
     * this object and alter its hash.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemPayBillDeleteAbilityReqBo)) return false;
        final FscMemPayBillDeleteAbilityReqBo other = (FscMemPayBillDeleteAbilityReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List equality is element by element in order, so [1, 2] and [2, 1] are unequal, and a
        // list with a duplicate ID differs from one without it.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemPayBillDeleteAbilityReqBo;
    }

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
        return "FscMemPayBillDeleteAbilityReqBo(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
