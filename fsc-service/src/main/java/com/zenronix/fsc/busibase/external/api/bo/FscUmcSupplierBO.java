/*
 * Supplier record with id, name, tenant id and tenant name, used as the element type of
 * FscUmcSupplierInfoQryListRspBO. Lombok's @Data supplies the accessors for supplierName. The
 * hand-written equals, hashCode and toString cover only supplierId and the tenant fields, so two
 * records that differ only in name are equal.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscUmcSupplierBO implements Serializable {


    private static final long serialVersionUID = 8436797542648049499L;


    private Long supplierId;


    private Long sysTenantId;
    private String sysTenantName;

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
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
        if (!(o instanceof FscUmcSupplierBO)) return false;
        final FscUmcSupplierBO other = (FscUmcSupplierBO) o;
        // Symmetry check: a subclass that narrows canEqual will not be equal to a plain
        // FscUmcSupplierBO.
        if (!other.canEqual((Object) this)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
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
        return other instanceof FscUmcSupplierBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With supplierId 3 and null tenant fields: 1*59+3=62, then 62*59+43=3701, then
        // 3701*59+43=218402.
        int result = 1;
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUmcSupplierBO(supplierId=" + this.getSupplierId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Not read by equals, hashCode or toString, so changing the name alters none of them.
     */
    private String supplierName;
}
