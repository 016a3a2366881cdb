/*
 * Holds a supplier id and a tenant id and name on top of the state inherited from
 * FscReqPageBaseBO. Its equals and hashCode fold in the superclass result before its own three
 * fields, while toString shows only the three local fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscUmcSupplierInfoQryListReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 3844084842033211069L;

    // 合作机构id
    private Long supplierId;

    // 租户Id
    private Long sysTenantId;
    // 租户名称
    private String sysTenantName;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO)) return false;
        FscUmcSupplierInfoQryListReqBO other = (FscUmcSupplierInfoQryListReqBO) o;
        // The canEqual check runs before super.equals, so a subclass that narrows canEqual rejects
        // this object without consulting inherited state; super.equals then decides whether the
        // inherited fields match.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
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
        return other instanceof com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode keeps hashing consistent with equals, which also requires
        // the inherited state to match; each local field then multiplies the result by 59 and adds
        // its own hash, or 43 when null.
        int result = super.hashCode();
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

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

    /**
     * Does not call super.toString, so the output shows only the three local fields and none of
     * the inherited ones.
     */
    @Override
    public String toString() {
        return "FscUmcSupplierInfoQryListReqBO(supplierId=" + this.getSupplierId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
