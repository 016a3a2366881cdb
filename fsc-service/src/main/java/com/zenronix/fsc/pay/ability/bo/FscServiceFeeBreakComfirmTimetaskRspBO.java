/*
 * Response object that adds a tenant id and tenant name to the base response class. The equals,
 * hashCode and toString methods consider only these two fields, so they stay consistent as long as
 * any field added later goes into all three.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 定时完成服务费拆分确认出参
 */
public class FscServiceFeeBreakComfirmTimetaskRspBO extends FscRspBaseBO {
    /**
     * Serialization version; leave it as is unless the serialized form is meant to become
     * incompatible.
     */
    private static final long serialVersionUID = 7547308527266893063L;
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
        return "FscServiceFeeBreakComfirmTimetaskRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Returns false at the first differing field. Inherited response fields are not compared, so
     * equal tenant values mean equal responses.
     */
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscServiceFeeBreakComfirmTimetaskRspBO)) return false;
        final FscServiceFeeBreakComfirmTimetaskRspBO other = (FscServiceFeeBreakComfirmTimetaskRspBO) o;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscServiceFeeBreakComfirmTimetaskRspBO;
    }

    /**
     * Seed 1, times 59 per field, plus 43 for null. With tenant id 2 and a null name:
     * (1*59+2)*59+43 = 3642.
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
