/*
 * Paged reply of FscUmcSupplierBO rows that adds a tenant id and name to FscRspPageBaseBO.
 * Equality and hashing fold in the parent's result first and then the two tenant fields. Page
 * contents therefore count toward equality only as far as the parent's equals includes them.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
public class FscUmcSupplierInfoQryListRspBO extends FscRspPageBaseBO<FscUmcSupplierBO> {


    private static final long serialVersionUID = 6331554855531014667L;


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
        if (o == this) return true;
        if (!(o instanceof FscUmcSupplierInfoQryListRspBO)) return false;
        final FscUmcSupplierInfoQryListRspBO other = (FscUmcSupplierInfoQryListRspBO) o;
        // The other side's canEqual runs before the parent check, keeping equality symmetric
        // across subclasses.
        if (!other.canEqual((Object) this)) return false;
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

    /**
     * Subclasses override this to refuse equality with instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUmcSupplierInfoQryListRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example: parent hash h with tenant id 2 and a null name gives (h*59+2)*59+43.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the tenant fields are printed, not the page rows or parent fields.
        return "FscUmcSupplierInfoQryListRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
