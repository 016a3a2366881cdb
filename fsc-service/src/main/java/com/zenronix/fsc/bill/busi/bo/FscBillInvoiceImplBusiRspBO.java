/*
 * Response to an invoice operation that returns only a tenant id and name on top of the fields of
 * FscRspBaseBO. The getters and setters store and return values unchanged. equals and hashCode add
 * the two fields to the base class's own comparison and hash, and toString shows the two fields
 * alone.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillInvoiceImplBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -4751781028824398437L;

    private Long sysTenantId;
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceImplBusiRspBO)) return false;
        final FscBillInvoiceImplBusiRspBO other = (FscBillInvoiceImplBusiRspBO) o;
        // Calling canEqual on the other object keeps equality symmetric with subclasses.
        // super.equals is checked before the tenant fields, so two objects with equal tenants but
        // different base state are unequal.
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
        return other instanceof FscBillInvoiceImplBusiRspBO;
    }

    @Override
    public int hashCode() {
        // With a base hash of 10 and both fields null: 10*59+43 = 633, then 633*59+43 = 37,390.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceImplBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
