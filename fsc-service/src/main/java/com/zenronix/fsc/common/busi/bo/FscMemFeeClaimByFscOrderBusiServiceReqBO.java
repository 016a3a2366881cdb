/*
 * Request holding a single list of order ids, implementing Serializable directly rather than
 * extending a shared base; equality, hashing and the text form all come from that one list.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.util.List;

public class FscMemFeeClaimByFscOrderBusiServiceReqBO implements Serializable {
    private static final long serialVersionUID = -4653454400086781073L;
    /**
     * Stored by the reference passed to the setter and null until set; duplicate ids and their
     * order are kept as given.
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
        if (!(o instanceof FscMemFeeClaimByFscOrderBusiServiceReqBO)) return false;
        final FscMemFeeClaimByFscOrderBusiServiceReqBO other = (FscMemFeeClaimByFscOrderBusiServiceReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeClaimByFscOrderBusiServiceReqBO;
    }

    /**
     * A null list gives 1*59+43 = 102, and an empty list gives 1*59+1 = 60 because an empty List
     * hashes to 1, so hashing tells null from empty just as equals does.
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
        return "FscMemFeeClaimByFscOrderBusiServiceReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
