/*
 * Carries the response for the bank check file query, adding only a tenant id and name on top of
 * FscRspBaseBO; equals, hashCode and toString read just these two fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayQueryBankCheckFileAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3816619589644754489L;

    /**
     * 租户标识
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getSysTenantId() { return sysTenantId; }

    public String getSysTenantName() { return sysTenantName; }

    public void setSysTenantId(final Long sysTenantId) { this.sysTenantId = sysTenantId; }

    public void setSysTenantName(final String sysTenantName) { this.sysTenantName = sysTenantName; }

    /**
     * Equal only when both tenant id and tenant name match, with null matching only null. Fields
     * held by the superclass are not compared, so responses that differ only there compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayQueryBankCheckFileAbilityRspBO)) return false;
        final FscPayQueryBankCheckFileAbilityRspBO other = (FscPayQueryBankCheckFileAbilityRspBO) o;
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
        return other instanceof FscPayQueryBankCheckFileAbilityRspBO;
    }

    /**
     * With both fields null the result is (1*59+43)*59+43 = 6061; a set field contributes its own
     * hash in place of 43.
     */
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
     * Shows the tenant fields only, printing null for unset values and omitting anything
     * inherited.
     */
    public String toString() {
        return "FscPayQueryBankCheckFileAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
