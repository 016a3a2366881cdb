/*
 * Request object holding a tenant id and tenant name. It implements Serializable itself instead of
 * extending the shared request base class, so it carries no inherited fields. Its equals, hashCode
 * and toString are built from these two fields only.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

/**
 * @Description 定时拆付款计划
 */
public class FscServiceFeeBreakTimetaskReqBO implements Serializable {
    /**
     * Serialization version for this class; changing it makes older serialized copies fail to
     * load.
     */
    private static final long serialVersionUID = 2282241594258457725L;
    //系统编码
    private Long sysTenantId;
    //系统名称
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

    public String toString() {
        return "FscServiceFeeBreakTimetaskReqBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Compares tenant id, then tenant name, each null-safe. With no base-class fields, these two
     * fully decide equality.
     */
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscServiceFeeBreakTimetaskReqBO)) return false;
        final FscServiceFeeBreakTimetaskReqBO other = (FscServiceFeeBreakTimetaskReqBO) o;
        if(!other.canEqual((Object) this)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if(this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if(this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Subclass hook that equals checks.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscServiceFeeBreakTimetaskReqBO;
    }

    /**
     * Seed 1, multiply by 59, then add the field's hash, or 43 for null. Two null fields yield
     * 6061.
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
}
