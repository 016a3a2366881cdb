/*
 * Pairs a local change-item ID (Long) with its Yc change-item ID (String) as a serializable value
 * object. equals and hashCode both read the same two fields through the getters, so equal objects
 * always hash alike and instances can serve as set members or map keys. Changing either field
 * after insertion changes the hash, and the entry then cannot be found.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

public class FscRefundSyncChangeItemAbilityBO implements Serializable {
    /**
     * 变更明细ID
     */
    private Long changeItemId;
    /**
     * YC变更明细ID
     */
    private String ycChangeItemId;

    public Long getChangeItemId() {
        return changeItemId;
    }

    public String getYcChangeItemId() {
        return ycChangeItemId;
    }

    public void setChangeItemId(Long changeItemId) {
        this.changeItemId = changeItemId;
    }

    public void setYcChangeItemId(String ycChangeItemId) {
        this.ycChangeItemId = ycChangeItemId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRefundSyncChangeItemAbilityBO)) return false;
        final FscRefundSyncChangeItemAbilityBO other = (FscRefundSyncChangeItemAbilityBO) o;
        // The other object's canEqual is consulted so equality stays symmetric if a subclass
        // overrides canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$changeItemId = this.getChangeItemId();
        final Object other$changeItemId = other.getChangeItemId();
        // A null ID matches only another null, and otherwise Long.equals decides, so 5L and a
        // different Long 5L are equal.
        if (this$changeItemId == null ? other$changeItemId != null : !this$changeItemId.equals(other$changeItemId))
            return false;
        final Object this$ycChangeItemId = this.getYcChangeItemId();
        final Object other$ycChangeItemId = other.getYcChangeItemId();
        if (this$ycChangeItemId == null ? other$ycChangeItemId != null : !this$ycChangeItemId.equals(other$ycChangeItemId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundSyncChangeItemAbilityBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $changeItemId = this.getChangeItemId();
        // A null field contributes 43 rather than 0, so with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($changeItemId == null ? 43 : $changeItemId.hashCode());
        final Object $ycChangeItemId = this.getYcChangeItemId();
        result = result * PRIME + ($ycChangeItemId == null ? 43 : $ycChangeItemId.hashCode());
        return result;
    }

    public String toString() {
        return "FscRefundSyncChangeItemAbilityBO(changeItemId=" + this.getChangeItemId() + ", ycChangeItemId=" + this.getYcChangeItemId() + ")";
    }
}
