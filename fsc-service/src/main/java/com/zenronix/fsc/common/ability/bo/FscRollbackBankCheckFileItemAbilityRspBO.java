/*
 * Plain response holding a tenant id and name on top of the FscRspBaseBO base. Its equals,
 * hashCode and toString read only these two fields through the getters, so two responses for the
 * same tenant compare equal whatever values the inherited fields hold.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRollbackBankCheckFileItemAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1109827812534863299L;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Null-aware: a null field matches only a null field on the other side, and canEqual is asked
     * of the other object before any field is read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRollbackBankCheckFileItemAbilityRspBO)) return false;
        final FscRollbackBankCheckFileItemAbilityRspBO other = (FscRollbackBankCheckFileItemAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRollbackBankCheckFileItemAbilityRspBO;
    }

    /**
     * Uses the same 59 and 43 scheme over the two tenant fields: with sysTenantId 0L and a null
     * name the result is (1*59+0)*59+43 = 3524.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * The output names only the two tenant fields; inherited fields do not appear.
     */
    @Override
    public String toString() {
        return "FscRollbackBankCheckFileItemAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
