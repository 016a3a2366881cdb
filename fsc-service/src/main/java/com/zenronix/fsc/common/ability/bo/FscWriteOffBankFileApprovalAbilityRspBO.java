/*
 * Holds the result of the same approval step: a list of order ids plus a tenant id and name, on
 * top of whatever FscRspBaseBO carries. equals, hashCode and toString read only these three fields
 * through their getters, so state from the base class never affects equality or the printed form.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscWriteOffBankFileApprovalAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2420156495821186503L;
    /**
     * Compared with List.equals, so order and duplicates count: [5, 5] is not equal to [5].
     */
    private List<Long> fscOrderId;
    private Long sysTenantId;
    private String sysTenantName;
    public List<Long> getFscOrderId() {
        return fscOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(List<Long> fscOrderId) {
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
        if (!(o instanceof FscWriteOffBankFileApprovalAbilityRspBO)) return false;
        final FscWriteOffBankFileApprovalAbilityRspBO other = (FscWriteOffBankFileApprovalAbilityRspBO) o;
        // The other side's canEqual must accept this object too, which lets a subclass opt out of
        // equality and keeps the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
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
        return other instanceof FscWriteOffBankFileApprovalAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Fields fold in the same order that equals checks them, so equal responses hash alike.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // With all three fields null the value runs 1 times 59 plus 43 = 102, then 6061, then
        // 357642; a non-null field adds its own hashCode in place of 43.
        return result;
    }

    @Override
    public String toString() {
        // Shows only the three fields declared here; base-class fields do not appear.
        return "FscWriteOffBankFileApprovalAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
