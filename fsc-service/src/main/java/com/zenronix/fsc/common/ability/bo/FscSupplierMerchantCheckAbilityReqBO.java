/*
 * Plain serializable holder for a supplier lookup request: a single supplier id, a list of
 * supplier ids, and the tenant id and name. Nothing here decides whether the single id or the list
 * is used; both may be set or both may be null. It implements Serializable directly and has no
 * superclass state, so equals, hashCode and toString cover exactly the four fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
public class FscSupplierMerchantCheckAbilityReqBO implements Serializable{

    private static final long serialVersionUID = -4238504785527596501L;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商id集合
     */
    private List<Long> supplierIdList;

    /**
     * Tenant fields are plain values with no default; null is allowed and compares equal only to
     * null.
     */
    private Long sysTenantId;

    private String sysTenantName;

    public Long getSupplierId() {
        return supplierId;
    }

    public List<Long> getSupplierIdList() {
        return supplierIdList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object and alter its equals and hashCode.
     */
    public void setSupplierIdList(final List<Long> supplierIdList) {
        this.supplierIdList = supplierIdList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the four fields in declaration order. supplierIdList uses List.equals, so element
     * order matters: two empty lists are equal, but an empty list and null are not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSupplierMerchantCheckAbilityReqBO)) return false;
        final FscSupplierMerchantCheckAbilityReqBO other = (FscSupplierMerchantCheckAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierIdList = this.getSupplierIdList();
        final Object other$supplierIdList = other.getSupplierIdList();
        if (this$supplierIdList == null ? other$supplierIdList != null : !this$supplierIdList.equals(other$supplierIdList))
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
        return other instanceof FscSupplierMerchantCheckAbilityReqBO;
    }

    /**
     * Seeded with 1 since there is no superclass state. With all fields null: 1*59+43=102, then
     * 6061, then 357642, then 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierIdList = this.getSupplierIdList();
        result = result * PRIME + ($supplierIdList == null ? 43 : $supplierIdList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSupplierMerchantCheckAbilityReqBO(supplierId=" + this.getSupplierId() + ", supplierIdList=" + this.getSupplierIdList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
