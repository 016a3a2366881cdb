/*
 * Carries a tenant id and tenant name on top of FscReqBaseBO, with equality, hashing and text
 * built from these two fields alone. Callers fill it through the setters, and nothing here checks
 * either value, so both may stay null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAuditOfflineWriteOffBankFileAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7091132907437457702L;

    private Long sysTenantId;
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

    @Override
    public boolean equals(final Object o) {
        // Checks run in this order: same reference, then type, then the other side's canEqual,
        // then each field with a null-safe comparison. The first mismatch returns false. Inherited
        // fields are not compared, because super.equals is never called.
        if (o == this) return true;
        if (!(o instanceof FscAuditOfflineWriteOffBankFileAbilityReqBO)) return false;
        final FscAuditOfflineWriteOffBankFileAbilityReqBO other = (FscAuditOfflineWriteOffBankFileAbilityReqBO) o;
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

    /**
     * A subclass that overrides this can refuse equality with a plain instance, so a.equals(b) and
     * b.equals(a) still agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAuditOfflineWriteOffBankFileAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus the field's hash, with 43 standing for null.
        // With both fields null: 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null.
        return "FscAuditOfflineWriteOffBankFileAbilityReqBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
