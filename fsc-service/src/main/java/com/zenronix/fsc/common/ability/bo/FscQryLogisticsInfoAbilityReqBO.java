/*
 * Request carrying a single Long order id on top of whatever the FscReqBaseBO parent holds. equals
 * and hashCode combine the parent's result with fscOrderId, while toString prints fscOrderId
 * alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQryLogisticsInfoAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1653399430747559151L;

    private Long fscOrderId;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryLogisticsInfoAbilityReqBO)) return false;
        final FscQryLogisticsInfoAbilityReqBO other = (FscQryLogisticsInfoAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Parent state must match as well. This check runs after canEqual, so the symmetric type
        // check comes first.
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryLogisticsInfoAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the parent's hash keeps hashing consistent with equals, which also compares
        // parent state. For example, fscOrderId 5 gives super.hashCode()*59+5.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public String toString() {
        return "FscQryLogisticsInfoAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
