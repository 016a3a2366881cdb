/*
 * Paged response to an invoice list query: the page of InvoiceBO rows comes from
 * FscRspPageBaseBO<InvoiceBO>, and this class adds a tenant id and name. equals and hashCode defer
 * to the paged base through super and then take in the two tenant fields, so page contents affect
 * equality only as far as the base class compares them. toString prints the tenant fields but none
 * of the page data.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;

public class FscBillInvoiceListQueryBusiRspBO extends FscRspPageBaseBO<InvoiceBO> {


    private static final long serialVersionUID = 2085873643443019673L;

    private Long sysTenantId;
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceListQueryBusiRspBO)) return false;
        final FscBillInvoiceListQueryBusiRspBO other = (FscBillInvoiceListQueryBusiRspBO) o;
        // canEqual on the other object runs first, then super.equals, then the tenant fields,
        // where null equals only null.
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
        return other instanceof FscBillInvoiceListQueryBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Example: base hash 4, tenant id 1L and a null name give 4*59+1 = 237, then 237*59+43 =
        // 14,026.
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
        // The printed form of a list result shows no rows and no paging values.
        return "FscBillInvoiceListQueryBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
