/*
 * Request object with a single nullable order id, set and read without checks; equality, hashing
 * and the printed form are driven by that id alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 同步合同中心单据
 */
public class FscSyncPushYcSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4641792648507768003L;
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncPushYcSignAbilityReqBO)) return false;
        final FscSyncPushYcSignAbilityReqBO other = (FscSyncPushYcSignAbilityReqBO) o;
        // Equality requires canEqual on the other side, then a null-safe id match; inherited
        // FscReqBaseBO fields are ignored.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncPushYcSignAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // The hash is 1 * 59 plus the id's hash, or plus 43 when the id is null, so a null id
        // gives 102.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncPushYcSignAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
