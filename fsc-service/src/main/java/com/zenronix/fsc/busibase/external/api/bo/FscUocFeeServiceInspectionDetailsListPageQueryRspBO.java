/*
 * Paged reply whose rows are FscServiceFeeQryListBO, extended with a tenant id and name. equals
 * requires the parent's equals to pass before the tenant fields are compared, and hashCode seeds
 * from the parent's hash. The two stay consistent as long as the parent's pair does.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscUocFeeServiceInspectionDetailsListPageQueryRspBO extends FscRspPageBaseBO<FscServiceFeeQryListBO> {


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
        if (!(o instanceof FscUocFeeServiceInspectionDetailsListPageQueryRspBO)) return false;
        final FscUocFeeServiceInspectionDetailsListPageQueryRspBO other = (FscUocFeeServiceInspectionDetailsListPageQueryRspBO) o;
        // Asking the other object first keeps equality symmetric when a subclass narrows canEqual.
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
     * Overridable hook that equals calls on the other argument.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocFeeServiceInspectionDetailsListPageQueryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // A null tenant id and a null name add 43 each, so parent hash h becomes (h*59+43)*59+43,
        // with int overflow wrapping.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed form omits the page rows and anything else held by the parent.
        return "FscUocFeeServiceInspectionDetailsListPageQueryRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
