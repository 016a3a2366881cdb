/*
 * Paged reply with FscServiceFeePdfQryListBO rows plus a tenant id and name, laid out like the
 * non-PDF fee reply but typed to the PDF row class. Equality needs each side's canEqual to accept
 * the other, the parent's equals to pass and the tenant fields to match. hashCode folds in the
 * same values in the same order.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

/**
 * PDF 业务类
 */
public class FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO extends FscRspPageBaseBO<FscServiceFeePdfQryListBO> {


    /**
     * Same value as the other inspection-details replies. Changing it breaks deserialisation of
     * streams written with the current value.
     */
    private static final long serialVersionUID = 4630186672967725468L;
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
        if (!(o instanceof FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO)) return false;
        final FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO other = (FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO) o;
        // A subclass that overrides canEqual fails here against a plain instance, so equals stays
        // symmetric.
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
        return other instanceof FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example: tenant id 10 and a null name on parent hash h give (h*59+10)*59+43.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Rows and parent fields are left out of the string.
        return "FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
