/*
 * Response of the supplier merchant check, adding a merchant flag that starts as false plus the
 * tenant id and name to the inherited base response fields. equals and hashCode both include the
 * superclass result first, then the flag, then the tenant fields, in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscSupplierMerchantCheckAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1109827812534863299L;

    //是否商超供应商
    private boolean merchant = false;

    /**
     * Tenant id and name have no default, so a fresh response carries nulls for them.
     */
    private Long sysTenantId;
    
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSupplierMerchantCheckAbilityRspBO)) return false;
        final FscSupplierMerchantCheckAbilityRspBO other = (FscSupplierMerchantCheckAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // The primitive flag is compared directly with != because it can never be null.
        if (this.isMerchant() != other.isMerchant()) return false;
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
        return other instanceof FscSupplierMerchantCheckAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        // A boolean contributes 79 when true and 97 when false, so the two flag values give
        // different hashes for the same other fields. For example, with a superclass hash of 0
        // this step yields 79 or 97.
        result = result * PRIME + (this.isMerchant() ? 79 : 97);
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Returns false unless setMerchant(true) was called, because of the field initialiser.
     */
    public boolean isMerchant() {
        return merchant;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setMerchant(final boolean merchant) {
        this.merchant = merchant;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscSupplierMerchantCheckAbilityRspBO(merchant=" + this.isMerchant() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
