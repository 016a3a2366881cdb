/*
 * Request bean carrying a list of claim IDs. Its equals, hashCode and toString look only at that
 * list and do not call the FscRspBaseBO versions, so inherited state plays no part in them.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscCheckCustomerNameAbilityReqBO extends FscRspBaseBO {

    private static final long serialVersionUID = -539249834292153540L;
    /**
     * 售后ID
     */
    private List<Long> claimIds;

    public List<Long> getClaimIds() {
        return claimIds;
    }

    public void setClaimIds(final List<Long> claimIds) {
        this.claimIds = claimIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCheckCustomerNameAbilityReqBO)) {
            return false;
        }
        final FscCheckCustomerNameAbilityReqBO other = (FscCheckCustomerNameAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$claimIds = this.getClaimIds();
        final Object other$claimIds = other.getClaimIds();
        // List.equals is sensitive to both order and repeats. So [1, 2] and [2, 1] make two
        // requests unequal, and so do [1, 1] and [1].
        if (this$claimIds == null ? other$claimIds != null : !this$claimIds.equals(other$claimIds)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckCustomerNameAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimIds = this.getClaimIds();
        // With claimIds null the hash is 1*59+43 = 102. An empty list hashes to 1, giving 1*59+1 =
        // 60, so null and empty produce different hashes.
        result = result * 59 + ($claimIds == null ? 43 : $claimIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCheckCustomerNameAbilityReqBO(claimIds=" + this.getClaimIds() + ")";
    }
}
