/*
 * Represents a paged list response whose element type is FscComOrderItemListBO, adding a tenant id
 * and name to whatever FscRspPageBaseBO carries. equals, hashCode and toString here look only at
 * those two tenant fields. Inherited page state takes no part in them, so two responses with
 * different rows but the same tenant values compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscComOrderItemListQueryAbilityRspBO extends FscRspPageBaseBO<FscComOrderItemListBO> {


    private static final long serialVersionUID = 721975615114988183L;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * These setters are plain void setters, unlike the chaining setters on the element rows, so
     * they cannot be chained.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderItemListQueryAbilityRspBO)) return false;
        final FscComOrderItemListQueryAbilityRspBO other = (FscComOrderItemListQueryAbilityRspBO) o;
        // The reverse canEqual call keeps equals symmetric if a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderItemListQueryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is 1, not super.hashCode(). With both fields null, the hash is (1*59+43)*59+43
        // = 6061 whatever rows the page holds.
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the two tenant fields are printed; the page contents inherited from
        // FscRspPageBaseBO do not appear.
        return "FscComOrderItemListQueryAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
