/*
 * Paged reply with FscUocInspectionDetailsListBO rows, adding a tenant id and name to
 * FscRspPageBaseBO. equals checks canEqual, then the parent's equals, then each tenant field, with
 * null equal only to null. hashCode starts from the parent's hash and mixes in the same fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
public class FscUocInspectionDetailsListPageQueryRspBO extends FscRspPageBaseBO<FscUocInspectionDetailsListBO> {


    private static final long serialVersionUID = 4630186672967725468L;

    /**
     * Plain fields with no validation; null is allowed and treated as a value in equals and
     * hashCode.
     */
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
        if (!(o instanceof FscUocInspectionDetailsListPageQueryRspBO)) return false;
        final FscUocInspectionDetailsListPageQueryRspBO other = (FscUocInspectionDetailsListPageQueryRspBO) o;
        // Checking canEqual on the other argument keeps the relation symmetric for subclasses.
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocInspectionDetailsListPageQueryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // All-null tenant fields on parent hash h give (h*59+43)*59+43; int arithmetic wraps on
        // overflow.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the tenant fields appear; page content is not printed.
        return "FscUocInspectionDetailsListPageQueryRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
