/*
 * Response object that extends the base response class with a tenant id and tenant name and adds
 * no other logic. These two fields alone drive equals, hashCode and toString, which read them
 * through the getters, so an overriding getter would change all three.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 定时拆付款计划
 */
public class FscServiceFeeBreakTimetaskRspBO extends FscRspBaseBO {
    /**
     * Serialization identity; keep it stable to stay compatible with instances already serialized.
     */
    private static final long serialVersionUID = 7851682233958202497L;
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
        return "FscServiceFeeBreakTimetaskRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Type check, then the other side's canEqual, then a null-safe comparison of both fields.
     * Base-class fields are not consulted.
     */
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscServiceFeeBreakTimetaskRspBO)) return false;
        final FscServiceFeeBreakTimetaskRspBO other = (FscServiceFeeBreakTimetaskRspBO) o;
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
     * Subclasses can override this to decline equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscServiceFeeBreakTimetaskRspBO;
    }

    /**
     * For tenant id 5 and a null name: (1*59+5)*59+43 = 64*59+43 = 3819.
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
