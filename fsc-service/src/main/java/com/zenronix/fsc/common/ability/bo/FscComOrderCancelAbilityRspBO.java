/*
 * Response for an order cancellation: it adds a tenant id, a tenant name and a Boolean cancel flag
 * to the base response fields, each held as a plain mutable field with a getter and setter.
 * Equality and hashing combine the base class result with the two tenant fields, so the two
 * methods agree.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 取消rspBO
 *
 */
public class FscComOrderCancelAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1158462995059493558L;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Checks identity, then type, then lets the other object's canEqual reject the match, then the
     * base fields, then tenant id and name; a null field matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComOrderCancelAbilityRspBO)) {
            return false;
        }
        FscComOrderCancelAbilityRspBO other = (FscComOrderCancelAbilityRspBO) o;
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
     * A subclass can override this to reject instances of this class, which keeps equals symmetric
     * across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderCancelAbilityRspBO;
    }

    /**
     * Folds the base hash with each tenant field using multiplier 59, with 43 standing in for
     * null; with base hash h and both fields null, the result is (h*59+43)*59+43.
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
        return "FscComOrderCancelAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * 是否有取消成功的订单
     */
    private Boolean cancelFlag;

    /**
     * Boxed, so it stays null until set, and callers must check for null before unboxing it.
     */
    public Boolean getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(Boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
    }
}
