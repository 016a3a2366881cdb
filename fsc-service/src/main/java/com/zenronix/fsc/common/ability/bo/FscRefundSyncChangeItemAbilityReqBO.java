/*
 * Wraps a list of change-item pairs as one serializable request. Equality and hashing delegate to
 * the list itself, and through it to each FscRefundSyncChangeItemAbilityBO, so two requests match
 * only when their lists hold equal items in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscRefundSyncChangeItemAbilityReqBO implements Serializable {
    /**
     * 退款变更明细
     */
    private List<FscRefundSyncChangeItemAbilityBO> changeItemList;

    public List<FscRefundSyncChangeItemAbilityBO> getChangeItemList() {
        return changeItemList;
    }

    public void setChangeItemList(List<FscRefundSyncChangeItemAbilityBO> changeItemList) {
        this.changeItemList = changeItemList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRefundSyncChangeItemAbilityReqBO)) return false;
        final FscRefundSyncChangeItemAbilityReqBO other = (FscRefundSyncChangeItemAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$ChangeItemList = this.getChangeItemList();
        final Object other$ChangeItemList = other.getChangeItemList();
        // List.equals compares element by element in order, so the same items in a different
        // sequence make the requests unequal.
        if (this$ChangeItemList == null ? other$ChangeItemList != null : !this$ChangeItemList.equals(other$ChangeItemList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundSyncChangeItemAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ChangeItemList = this.getChangeItemList();
        // A null list hashes as 43, giving 1*59+43 = 102, while an empty list has hash 1 under the
        // List contract, giving 60, so null and empty stay distinguishable.
        result = result * PRIME + ($ChangeItemList == null ? 43 : $ChangeItemList.hashCode());
        return result;
    }

    public String toString() {
        return "FscRefundSyncChangeItemAbilityReqBO(changeItemList=" + this.getChangeItemList() + ")";
    }
}
