/*
 * Request carrying two id lists, fscOrderPayIds and bankCheckIds, on top of FscReqBaseBO. Equality
 * and hashing cover just these two lists and follow List rules: the same elements in the same
 * order.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscCheckWriteOffDateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;
    /**
     * The getter returns this same list rather than a copy, so a caller that edits it also edits
     * the request.
     */
    private List<Long> fscOrderPayIds;

    private List<Long> bankCheckIds;

    public List<Long> getFscOrderPayIds() {
        return fscOrderPayIds;
    }

    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public void setFscOrderPayIds(List<Long> fscOrderPayIds) {
        this.fscOrderPayIds = fscOrderPayIds;
    }

    public void setBankCheckIds(List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckWriteOffDateBusiReqBO)) return false;
        final FscCheckWriteOffDateBusiReqBO other = (FscCheckWriteOffDateBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderPayIds = this.getFscOrderPayIds();
        final Object other$fscOrderPayIds = other.getFscOrderPayIds();
        // A null list never equals an empty list, and lists with the same ids in a different order
        // are also unequal.
        if (this$fscOrderPayIds == null ? other$fscOrderPayIds != null : !this$fscOrderPayIds.equals(other$fscOrderPayIds))
            return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckWriteOffDateBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderPayIds = this.getFscOrderPayIds();
        // A List hash starts at 1 and folds each element as 31*h plus the element's hash, so an
        // empty list contributes 1 and a null list 43. Two empty lists give (1*59+1)*59+1 = 3541,
        // while two null lists give 6061.
        result = result * PRIME + ($fscOrderPayIds == null ? 43 : $fscOrderPayIds.hashCode());
        final Object $bankCheckIds = this.getBankCheckIds();
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCheckWriteOffDateBusiReqBO(fscOrderPayIds=" + this.getFscOrderPayIds() + ", bankCheckIds=" + this.getBankCheckIds() + ")";
    }
}
