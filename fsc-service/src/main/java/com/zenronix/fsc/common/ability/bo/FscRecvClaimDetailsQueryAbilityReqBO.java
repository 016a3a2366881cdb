/*
 * Request object that names the single claim whose details are looked up; equality, hashing and
 * toString rest on claimId alone, and inherited fields are left out.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscRecvClaimDetailsQueryAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5361853538416774396L;
    /**
     * A Long that may be null; nothing here checks it, so a request can be built without an id.
     */
    private Long claimId;

    public Long getClaimId() {
        return this.claimId;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvClaimDetailsQueryAbilityReqBO)) return false;
        final FscRecvClaimDetailsQueryAbilityReqBO other = (FscRecvClaimDetailsQueryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimDetailsQueryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimId = this.getClaimId();
        // With a null id the hash is 1*59+43 = 102; with id 5 it is 1*59+5 = 64, because Long
        // hashes a small positive value to itself.
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "FscRecvClaimDetailsQueryAbilityReqBO(claimId=" + this.getClaimId() + ")";
    }
}
