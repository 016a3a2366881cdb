/*
 * Response of a write-off bank-file approval query. It extends the paging response base,
 * parameterised with FscWriteOffBankFileApprovalBO, and adds only a tenant id and name, each
 * stored and returned unchanged. equals, hashCode and toString consider just these two fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQueryWriteOffBankFileApprovalAbilityRspBO extends FscRspPageBaseBO<FscWriteOffBankFileApprovalBO> {

    private static final long serialVersionUID = -8883428255617489850L;

    //租户ID
    private Long sysTenantId;

    //租户名称
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Inherited contents are ignored, so two responses with the same tenant id and name compare
     * equal whatever else they carry. A null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryWriteOffBankFileApprovalAbilityRspBO)) return false;
        final FscQueryWriteOffBankFileApprovalAbilityRspBO other = (FscQueryWriteOffBankFileApprovalAbilityRspBO) o;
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
     * Checked on the other object so that a subclass narrowing it keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryWriteOffBankFileApprovalAbilityRspBO;
    }

    /**
     * Uses the same multiplier 59 and null value 43 as the other objects here. With both fields
     * null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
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
     * Prints only the tenant id and name, with null shown as null.
     */
    @Override
    public String toString() {
        return "FscQueryWriteOffBankFileApprovalAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
