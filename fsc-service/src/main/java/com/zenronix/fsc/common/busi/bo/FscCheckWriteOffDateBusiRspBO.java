/*
 * Response carrying a Boolean isAfter flag and a tenant id and name. Because the flag is a wrapper
 * it has three states: true, false, or null when never set. Equality treats null as its own value.
 * Equality and hashing use only the three declared fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCheckWriteOffDateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;
    private Boolean isAfter;

    private Long sysTenantId;

    private String sysTenantName;

    public Boolean getIsAfter() {
        return isAfter;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setIsAfter(Boolean isAfter) {
        this.isAfter = isAfter;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckWriteOffDateBusiRspBO)) return false;
        final FscCheckWriteOffDateBusiRspBO other = (FscCheckWriteOffDateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$isAfter = this.getIsAfter();
        final Object other$isAfter = other.getIsAfter();
        // A null isAfter equals only another null, so a response whose flag was never set never
        // matches one holding false.
        if (this$isAfter == null ? other$isAfter != null : !this$isAfter.equals(other$isAfter)) return false;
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
        return other instanceof FscCheckWriteOffDateBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isAfter = this.getIsAfter();
        // Boolean hashes to 1231 for true and 1237 for false. With isAfter true and both tenant
        // fields null the value runs 1290, 76153, 4493070, while false starts at 1296 instead.
        result = result * PRIME + ($isAfter == null ? 43 : $isAfter.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // An unset flag prints as isAfter=null, which keeps it distinct from false in logs.
        return "FscCheckWriteOffDateBusiRspBO(isAfter=" + this.getIsAfter() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
