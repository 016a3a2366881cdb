/*
 * Response body that adds a tenant id and tenant name to the paged base response typed on
 * FscStockItemQryByItemIdBO, with getters, setters and value-based equals, hashCode and toString
 * over those two fields.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscStockListQryByItemIdAbilityRspBO extends FscRspPageBaseBO<FscStockItemQryByItemIdBO> {

    /**
     * Fixed serialization version; editing it makes earlier serialized forms fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 6295237643886125308L;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equal only when the other object is this type, accepts this one through canEqual, and both
     * tenant fields match, with two nulls counting as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscStockListQryByItemIdAbilityRspBO)) {
            return false;
        }
        final FscStockListQryByItemIdAbilityRspBO other = (FscStockListQryByItemIdAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$sysTenantId = getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    /**
     * Called from equals on the other object, so a subclass that overrides it can refuse the match
     * and keep equality symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscStockListQryByItemIdAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = getSysTenantId();
        // A null field counts as 43, so with both fields null the hash is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscStockListQryByItemIdAbilityRspBO(sysTenantId=" + getSysTenantId() + ", sysTenantName=" + getSysTenantName() + ")";
    }
}
