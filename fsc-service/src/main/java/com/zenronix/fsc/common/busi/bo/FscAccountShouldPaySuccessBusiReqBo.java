/*
 * Holds the order ids of a request and bases equality, hashing and text form only on that list.
 * The list's own equals and hashCode decide the result, so two lists with the same ids in a
 * different order are unequal.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.util.List;

public class FscAccountShouldPaySuccessBusiReqBo implements Serializable {
    private static final long serialVersionUID = 419804809361186277L;

    /**
     * 单据id集合
     */
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountShouldPaySuccessBusiReqBo)) return false;
        final FscAccountShouldPaySuccessBusiReqBo other = (FscAccountShouldPaySuccessBusiReqBo) o;
        // The reversed canEqual call lets a subclass that overrides canEqual refuse equality with
        // plain instances, so that a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountShouldPaySuccessBusiReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        // A null list adds the constant 43, giving 1*59+43 = 102. An empty list has hashCode 1,
        // giving 1*59+1 = 60. Equal lists give equal hashes, which keeps hashCode consistent with
        // equals.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountShouldPaySuccessBusiReqBo(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
