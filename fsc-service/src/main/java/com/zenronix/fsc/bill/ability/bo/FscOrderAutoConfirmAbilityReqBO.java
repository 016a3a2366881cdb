/*
 * Carries a list of Long ids as a serializable request whose equality, hash and text form depend
 * on that list alone.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscOrderAutoConfirmAbilityReqBO implements Serializable {
    private static final long serialVersionUID = -7111499153778007067L;
    // 应收id
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through this object.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    /**
     * Equal only when both lists are null or List.equals holds, which means the same ids in the
     * same order; asking other.canEqual(this) lets a subclass refuse equality so the relation
     * stays symmetric.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderAutoConfirmAbilityReqBO)) return false;
        final FscOrderAutoConfirmAbilityReqBO other = (FscOrderAutoConfirmAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderAutoConfirmAbilityReqBO;
    }


    /**
     * Starts from 1 and adds the list hash, or 43 for null, after multiplying by 59: a null list
     * gives 102 and an empty list gives 60.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    public String toString() {
        return "FscOrderAutoConfirmAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
