/*
 * Request body that carries a list of order ids. Its equality and hash add that list on top of the
 * base request's own equality and hash.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscPayServicePayConfirmForYunyingAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1618963416221351952L;
    /**
     * The setter stores the caller's list itself, so later changes to that list change this
     * request's equality and hash.
     */
    private List<Long> fscOrderIds;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServicePayConfirmForYunyingAbilityReqBO))
            return false;
        FscPayServicePayConfirmForYunyingAbilityReqBO other = (FscPayServicePayConfirmForYunyingAbilityReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        // List equality goes element by element in order, so [1, 2] and [2, 1] are different
        // requests; two null lists match.
        if (this$fscOrderIds == null ? other$fscOrderIds != null
                : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServicePayConfirmForYunyingAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $fscOrderIds = this.getFscOrderIds();
        // A null list adds 43 instead of failing.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public String toString() {
        return "FscPayServicePayConfirmForYunyingAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
