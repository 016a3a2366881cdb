/*
 * Response object carrying an audit order id plus tenant id and tenant name over FscRspBaseBO.
 * Equality, hashing and toString all walk these three fields in the same order: auditOrderId,
 * sysTenantId, sysTenantName. The setters only store values and never check them, so any field may
 * be null, and two responses with all fields null compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 创建审核单原子服务BO(出参)
 */
public class FscAuditOrderCreateAbilityRspBO extends FscRspBaseBO {
    /**
     * Java serialization checks this number when an instance is read back, so changing it breaks
     * reading earlier serialized forms.
     */
    private static final long serialVersionUID = 6750808530491911239L;
    /**
     * 订单ID
     */
    private Long auditOrderId;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getAuditOrderId() {
        return auditOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setAuditOrderId(Long auditOrderId) {
        this.auditOrderId = auditOrderId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Field comparisons use equals, not ==, so two distinct Long objects with the same value
        // match. The first differing field, tested in declaration order, returns false.
        if (o == this) return true;
        if (!(o instanceof FscAuditOrderCreateAbilityRspBO)) return false;
        final FscAuditOrderCreateAbilityRspBO other = (FscAuditOrderCreateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$auditOrderId = this.getAuditOrderId();
        final Object other$auditOrderId = other.getAuditOrderId();
        if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId))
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

    /**
     * The other side of equals calls this, which keeps equality symmetric if a subclass overrides
     * it to reject this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAuditOrderCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // With all three fields null: (1*59+43) = 102, then 102*59+43 = 6061, then 6061*59+43 =
        // 357642. A real hash can exceed the int range, and the multiplication then wraps
        // silently, which is harmless for a hash code.
        final int PRIME = 59;
        int result = 1;
        final Object $auditOrderId = this.getAuditOrderId();
        result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field appears as null in the output rather than causing an exception.
        return "FscAuditOrderCreateAbilityRspBO(auditOrderId=" + this.getAuditOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
