/*
 * Request object carrying a fscOrderId, a finishTag and a tenant id and name over FscReqBaseBO.
 * The four fields feed equals, hashCode and toString in one fixed order, so any field added later
 * has to be added to all three methods to keep equal objects hashing alike. No setter checks its
 * argument.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAuditTaskInstReqBO extends FscReqBaseBO {
    /**
     * Java serialization compares this value on read, so altering it makes earlier serialized
     * instances fail to load.
     */
    private static final long serialVersionUID = -491729878934457946L;

    private Long fscOrderId;

    private Integer finishTag;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getFinishTag() {
        return finishTag;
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

    public void setFinishTag(Integer finishTag) {
        this.finishTag = finishTag;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // The checks run as: identity, type, the other side's canEqual, then fscOrderId,
        // finishTag, sysTenantId and sysTenantName with null-safe equals. Fields of FscReqBaseBO
        // are never compared, because super.equals is not called.
        if (o == this) return true;
        if (!(o instanceof FscAuditTaskInstReqBO)) return false;
        final FscAuditTaskInstReqBO other = (FscAuditTaskInstReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$finishTag = this.getFinishTag();
        final Object other$finishTag = other.getFinishTag();
        // Integer.equals compares values, so two separate Integer objects holding 1 match here.
        if (this$finishTag == null ? other$finishTag != null : !this$finishTag.equals(other$finishTag)) return false;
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

    /**
     * This is consulted on the other object, so a subclass that overrides it to return false for
     * this class keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAuditTaskInstReqBO;
    }

    @Override
    public int hashCode() {
        // Example with fscOrderId 7, finishTag 1 and tenant fields null: 59+7 = 66, 66*59+1 =
        // 3895, 3895*59+43 = 229848, 229848*59+43 = 13561075.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $finishTag = this.getFinishTag();
        result = result * PRIME + ($finishTag == null ? 43 : $finishTag.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the tenant fields come last, in the same order used by
        // equals.
        return "FscAuditTaskInstReqBO(fscOrderId=" + this.getFscOrderId() + ", finishTag=" + this.getFinishTag() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
