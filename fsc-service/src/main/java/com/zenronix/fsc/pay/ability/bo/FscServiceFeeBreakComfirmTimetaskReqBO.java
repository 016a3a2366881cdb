/*
 * Request object that adds just a tenant id and tenant name to the base request class and is used
 * as plain data with no checks. Equality, hashing and the text form are built from those two
 * fields alone.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 定时完成服务费拆分确认入参
 */
public class FscServiceFeeBreakComfirmTimetaskReqBO extends FscReqBaseBO {
    /**
     * Must stay fixed for serialized instances of this class to remain readable.
     */
    private static final long serialVersionUID = 4199967147316643144L;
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
        return "FscServiceFeeBreakComfirmTimetaskReqBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Checks the other object's type, then its canEqual, then each field, where null matches only
     * null. Base-class fields play no part.
     */
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscServiceFeeBreakComfirmTimetaskReqBO)) return false;
        final FscServiceFeeBreakComfirmTimetaskReqBO other = (FscServiceFeeBreakComfirmTimetaskReqBO) o;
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
     * Overridable hook that equals calls on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscServiceFeeBreakComfirmTimetaskReqBO;
    }

    /**
     * With tenant id 1 and a null name, Long.hashCode(1) is 1, so the result is (1*59+1)*59+43 =
     * 3583.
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
