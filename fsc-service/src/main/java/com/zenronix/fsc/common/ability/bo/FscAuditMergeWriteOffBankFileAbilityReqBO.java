/*
 * Holds only a tenant ID and tenant name as request input. equals, hashCode and toString depend on
 * these two fields alone and do not consult the base request class, so two requests differing only
 * in inherited fields count as equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAuditMergeWriteOffBankFileAbilityReqBO extends FscReqBaseBO {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID = -7091132907437457702L;

    /** 租户ID */
    private Long sysTenantId;
    /** 租户名称 */
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Matches only when both tenant fields are equal, with a null equal only to another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAuditMergeWriteOffBankFileAbilityReqBO)) return false;
        final FscAuditMergeWriteOffBankFileAbilityReqBO other = (FscAuditMergeWriteOffBankFileAbilityReqBO) o;
        // A subclass that overrides canEqual to accept only its own type makes this return false,
        // keeping equality symmetric.
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof FscAuditMergeWriteOffBankFileAbilityReqBO;
    }

    /**
     * Seeds with 1, then applies result*59 plus each field's hash, or 43 for null. Example: tenant
     * ID 3 and a null name give 1*59+3=62, then 62*59+43=3701.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists both tenant fields; a null value renders as the text null.
     */
    @Override
    public String toString() {
        return "FscAuditMergeWriteOffBankFileAbilityReqBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
