/*
 * Response for the pay-confirm request, adding tenant id and name to what FscRspBaseBO carries.
 * equals, hashCode and toString look only at these two fields, so two responses whose base-class
 * contents differ still compare equal when the tenant fields match.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayServicePayConfirmForYunyingAbilityRspBO extends FscRspBaseBO {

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

    /**
     * Nulls match only nulls; the canEqual check keeps the comparison symmetric when a subclass
     * overrides canEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServicePayConfirmForYunyingAbilityRspBO)) return false;
        FscPayServicePayConfirmForYunyingAbilityRspBO other = (FscPayServicePayConfirmForYunyingAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof FscPayServicePayConfirmForYunyingAbilityRspBO;
    }

    /**
     * Each field is folded as result*59 + its hash, with 43 for null; with both fields null this
     * gives 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists only the tenant fields; base-class contents do not appear in the output.
     */
    @Override
    public String toString() {
        return "FscPayServicePayConfirmForYunyingAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
