/*
 * Names one order by fscOrderId together with a tenant id and name;
 * FscCancelOrderByZdToSharedSendBO carries a list of these entries. Equality, hash code and text
 * form all use exactly these three fields.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

public class FscCancelOrderByZdToSharedSendBO implements Serializable {

    private static final long serialVersionUID = 2482804900763046996L;
    private Long fscOrderId;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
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
        if (!(o instanceof FscCancelOrderByZdToSharedSendBO)) return false;
        final FscCancelOrderByZdToSharedSendBO other = (FscCancelOrderByZdToSharedSendBO) o;
        // Equality requires the other object's canEqual to accept this one, so a subclass that
        // narrows canEqual stays unequal from both sides.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // A null id matches only another null id; otherwise Long.equals compares the values.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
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
        return other instanceof FscCancelOrderByZdToSharedSendBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A Long hashes as (int)(value ^ (value >>> 32)), so an id below 2^31 hashes to itself.
        // For example, fscOrderId 7 with both tenant fields null gives 1*59+7 = 66, then 66*59+43
        // = 3937, then 3937*59+43 = 232326.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, so an empty instance shows all three fields that way.
        return "FscCancelOrderByZdToSharedSendBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
