/*
 * Carries a single claim id for querying that claim's details. Equality and hash depend on that id
 * alone, not on anything inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPayClaimDetailsQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6325553538416774396L;

    /**
     * Null by default; nothing here rejects a null id.
     */
    private Long claimId;

    public Long getClaimId() {
        return claimId;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimDetailsQueryAbilityReqBO)) {
            return false;
        }
        final FscPayClaimDetailsQueryAbilityReqBO other = (FscPayClaimDetailsQueryAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$claimId = getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimDetailsQueryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimId = getClaimId();
        // With claimId 7 the result is 1*59+7 = 66, since Long.hashCode of a small non-negative
        // value is the value itself; a null id gives 102.
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows the id, or the text null when it is unset.
        return "FscPayClaimDetailsQueryAbilityReqBO(claimId=" + getClaimId() + ")";
    }
}
