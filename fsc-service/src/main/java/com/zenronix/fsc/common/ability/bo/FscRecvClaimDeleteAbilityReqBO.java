/*
 * Request object that names the claims to delete as a list of claim ids, plus an ignoreRole value,
 * on top of whatever FscReqBaseBO holds. Equality, hashing and the text form are built only from
 * these two fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscRecvClaimDeleteAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 9036464673887204048L;
    private List<Long> claimIds;
    /**
     * Held as an Integer, so it may be null, and no range of values is checked here.
     */
    private Integer ignoreRole;

    public List<Long> getClaimIds() {
        return this.claimIds;
    }

    public Integer getIgnoreRole() {
        return this.ignoreRole;
    }

    public void setClaimIds(final List<Long> claimIds) {
        this.claimIds = claimIds;
    }

    public void setIgnoreRole(final Integer ignoreRole) {
        this.ignoreRole = ignoreRole;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvClaimDeleteAbilityReqBO)) return false;
        final FscRecvClaimDeleteAbilityReqBO other = (FscRecvClaimDeleteAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The id lists are compared with List.equals, so order and duplicates count: [1, 2] and
        // [2, 1] are not equal. Inherited fields take no part.
        final Object this$claimIds = this.getClaimIds();
        final Object other$claimIds = other.getClaimIds();
        if (this$claimIds == null ? other$claimIds != null : !this$claimIds.equals(other$claimIds)) return false;
        final Object this$ignoreRole = this.getIgnoreRole();
        final Object other$ignoreRole = other.getIgnoreRole();
        if (this$ignoreRole == null ? other$ignoreRole != null : !this$ignoreRole.equals(other$ignoreRole))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimDeleteAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimIds = this.getClaimIds();
        // Each field folds in as result*59 plus its hash, with 43 standing in for null; with both
        // fields null the hash is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($claimIds == null ? 43 : $claimIds.hashCode());
        final Object $ignoreRole = this.getIgnoreRole();
        result = result * PRIME + ($ignoreRole == null ? 43 : $ignoreRole.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "FscRecvClaimDeleteAbilityReqBO(claimIds=" + this.getClaimIds() + ", ignoreRole=" + this.getIgnoreRole() + ")";
    }
}
