/*
 * Serializable request that pairs a list of finance order IDs with a list of member-fee claim IDs.
 * Equality and hashing go through the two lists in order, fscOrderIds first.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscMemFeeClaimByFscOrderServiceReqBO implements Serializable {
    private static final long serialVersionUID = 5091132585117076292L;
    /**
     * 财务订单ID列表
     */
    private List<Long> fscOrderIds;
    /**
     * 权益索赔单ID
     */
    private List<Long> claimIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<Long> getClaimIds() {
        return claimIds;
    }

    /**
     * Holds the caller's list itself; adding or removing IDs through that list later changes this
     * request's equality and hash.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setClaimIds(List<Long> claimIds) {
        this.claimIds = claimIds;
    }

    /**
     * Lists match element by element in order, so [1, 2] and [2, 1] differ; a null list matches
     * only null, and an empty list differs from null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemFeeClaimByFscOrderServiceReqBO)) return false;
        final FscMemFeeClaimByFscOrderServiceReqBO other = (FscMemFeeClaimByFscOrderServiceReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$claimIds = this.getClaimIds();
        final Object other$claimIds = other.getClaimIds();
        if (this$claimIds == null ? other$claimIds != null : !this$claimIds.equals(other$claimIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeClaimByFscOrderServiceReqBO;
    }

    /**
     * List hashes depend on their elements; both null give (59 + 43) * 59 + 43 = 6061, while two
     * empty lists, each hashing to 1, give 60 * 59 + 1 = 3541.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $claimIds = this.getClaimIds();
        result = result * PRIME + ($claimIds == null ? 43 : $claimIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscMemFeeClaimByFscOrderServiceReqBO(fscOrderIds=" + this.getFscOrderIds() + ", claimIds=" + this.getClaimIds() + ")";
    }
}
