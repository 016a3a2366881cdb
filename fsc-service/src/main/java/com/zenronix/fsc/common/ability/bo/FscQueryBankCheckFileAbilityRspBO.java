/*
 * Wraps a paged result whose elements are FscBankCheckFileAbilityBO, and adds the tenant id and
 * name to it. Equality and hashing defer to the inherited paging versions first and then compare
 * the two tenant fields, treating null as equal only to null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQueryBankCheckFileAbilityRspBO extends FscRspPageBaseBO<FscBankCheckFileAbilityBO> {

    private static final long serialVersionUID = 2591768507914665695L;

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
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryBankCheckFileAbilityRspBO)) return false;
        FscQueryBankCheckFileAbilityRspBO other = (FscQueryBankCheckFileAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited comparison runs before the tenant fields. Differing inherited state makes
        // the objects unequal even when the tenant id and name match.
        if (!super.equals(o)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQueryBankCheckFileAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // With inherited hash s and both tenant fields null, the result is (s * 59 + 43) * 59 +
        // 43, which is s * 3481 + 2580.
        int result = super.hashCode();
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text shows only the tenant id and name. The paged content from the superclass does
        // not appear in it.
        return "FscQueryBankCheckFileAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
