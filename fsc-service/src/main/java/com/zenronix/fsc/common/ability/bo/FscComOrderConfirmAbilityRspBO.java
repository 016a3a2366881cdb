/*
 * Response for an order confirmation: it adds a tenant id and a tenant name to the base response
 * fields through plain getters and setters. Equality and hashing both start from the base class
 * result and then fold in the same two fields, which keeps them consistent.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 确认rspBO
 *
 */
public class FscComOrderConfirmAbilityRspBO extends FscRspBaseBO {
    /**
     * Fixed serial version, so serialized forms stay compatible while the fields do not change.
     */
    private static final long serialVersionUID = -6249565130818829540L;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Needs both canEqual and the base equals to pass before tenant id and name are compared; two
     * null values count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComOrderConfirmAbilityRspBO)) {
            return false;
        }
        FscComOrderConfirmAbilityRspBO other = (FscComOrderConfirmAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    /**
     * Overriding this in a subclass stops a plain instance from equalling the subclass, in either
     * direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderConfirmAbilityRspBO;
    }

    /**
     * With base hash 1, id 5 and a null name, the result is (1*59+5)*59+43 = 3819.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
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

    @Override
    public String toString() {
        return "FscComOrderConfirmAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
