/*
 * Response counterpart holding only a tenant id and tenant name on top of FscRspBaseBO, with
 * value-based equals, hashCode and toString over those two fields. The setters perform no
 * validation, so either field may be left null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscAuditOfflineWriteOffBankFileAbilityRspBO extends FscRspBaseBO {
    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * instances serialized earlier unreadable.
     */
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
        // Two nulls count as equal, while null against a value does not. Inherited response fields
        // never take part, because super.equals is not called.
        if (o == this) return true;
        if (!(o instanceof FscAuditOfflineWriteOffBankFileAbilityRspBO)) return false;
        final FscAuditOfflineWriteOffBankFileAbilityRspBO other = (FscAuditOfflineWriteOffBankFileAbilityRspBO) o;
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
     * Checked from the other object's side, so a subclass that narrows this stays symmetric with
     * instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAuditOfflineWriteOffBankFileAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // With sysTenantId 5 and a null name, Long.hashCode(5) is 5, giving 1*59+5 = 64, then
        // 64*59+43 = 3819. Equal objects get equal codes because the same two fields feed both
        // methods.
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
        return "FscAuditOfflineWriteOffBankFileAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
