/*
 * Carries a list of supplier ids plus the tenant id and name for a supplier list query. Its state
 * is just these three fields, with plain getters and setters and no validation. Value-based equals
 * and hashCode make two requests with the same ids in the same order, and the same tenant, compare
 * equal.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
public class FscDycUmcQuerySupplierListReqBO implements Serializable {

    /**
     * Must stay unchanged for instances serialized under this value to deserialize; a different
     * value raises InvalidClassException on read.
     */
    private static final long serialVersionUID = -4075359962846171534L;
    /**
     * The list is held by reference: the setter stores the caller's list as is, and the getter
     * returns that same list.
     */
    private List<Long> supplierIds;

    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;


    /**
     * Changes made to the returned list alter this request, and also its hashCode, while it may
     * sit in a hash-based collection.
     */
    public List<Long> getSupplierIds() {
        return supplierIds;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSupplierIds(List<Long> supplierIds) {
        this.supplierIds = supplierIds;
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
        if (!(o instanceof FscDycUmcQuerySupplierListReqBO)) return false;
        FscDycUmcQuerySupplierListReqBO other = (FscDycUmcQuerySupplierListReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$supplierIds = this.getSupplierIds();
        Object other$supplierIds = other.getSupplierIds();
        // List.equals compares elements pairwise in order, so ids [1, 2] and [2, 1] make two
        // requests unequal.
        if (this$supplierIds == null ? other$supplierIds != null : !this$supplierIds.equals(other$supplierIds))
            return false;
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
        return other instanceof FscDycUmcQuerySupplierListReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $supplierIds = this.getSupplierIds();
        // List.hashCode also depends on element order, which keeps it consistent with the
        // order-sensitive equals above.
        result = result * PRIME + ($supplierIds == null ? 43 : $supplierIds.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString, for example "[1, 2]", or prints "null" when no list
        // is set.
        return "FscDycUmcQuerySupplierListReqBO(supplierIds=" + this.getSupplierIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
