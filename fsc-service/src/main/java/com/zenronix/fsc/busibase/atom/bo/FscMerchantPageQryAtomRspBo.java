/*
 * Paged response from a merchant page query atom service, extending FscRspPageBaseBO with a tenant
 * id and tenant name. equals and hashCode fold in the base class result before the two local
 * fields, so two pages agree only if both layers agree, while toString shows just the local pair.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscMerchantPageQryAtomRspBo extends FscRspPageBaseBO {

    /**
     * Serialization id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -2830956656621216421L;

    private  Long     sysTenantId;
    private  String   sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantPageQryAtomRspBo)) return false;
        final FscMerchantPageQryAtomRspBo other = (FscMerchantPageQryAtomRspBo) o;
        // The reverse canEqual call keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Any page data held by the base class is compared here; a mismatch there ends the check
        // before the tenant fields are reached.
        if (!super.equals(o)) return false;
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
        return other instanceof FscMerchantPageQryAtomRspBo;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        // Fields are hashed in the same order they are compared in equals, so equal objects get
        // equal hashes; a null field adds 43.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }
    public String getSysTenantName() {
        return this.sysTenantName;
    }
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
    @Override
    public String toString() {
        // Base-class page fields do not appear in this text.
        return "FscMerchantPageQryAtomRspBo(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
