/*
 * Response that carries a tenant ID and tenant name beyond the fields of FscRspBaseBO. Its
 * equality and hash both start from the parent's result and then add the tenant fields, so the two
 * stay consistent. Its toString prints only the tenant fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCashierPayMethodIconEditAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8458825581846676475L;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Returns false as soon as one check fails, in this order: type, canEqual on the other side,
     * parent equals, tenant ID, tenant name. Two null values count as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCashierPayMethodIconEditAbilityRspBO)) return false;
        final FscCashierPayMethodIconEditAbilityRspBO other = (FscCashierPayMethodIconEditAbilityRspBO) o;
        // Letting the other object decide through canEqual means a subclass that narrows it cannot
        // be equal to this class in only one direction.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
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
        return other instanceof FscCashierPayMethodIconEditAbilityRspBO;
    }

    /**
     * Each field adds result*59 plus its hash, or 43 when null, on top of the parent's hash h.
     * With both fields null the result is (h*59+43)*59+43, and the int arithmetic wraps silently
     * on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Only the tenant fields are printed, and a null shows as the text null.
     */
    @Override
    public String toString() {
        return "FscCashierPayMethodIconEditAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
