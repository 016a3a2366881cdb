/*
 * Reply type for an external invoice submission that adds only a tenant id and name to
 * FscExternalEsbRspBO. It overrides the parent's tenant accessors so they use fields held here,
 * and its equality and hashing combine the parent's result with these two fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

public class FscInvoiceSubmitExternalRspBO extends FscExternalEsbRspBO {


    private static final long serialVersionUID = 4216658131190478789L;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Through dynamic dispatch, code holding the parent type gets this field rather than any
     * parent copy.
     */
    @Override
    public Long getSysTenantId() {
        return sysTenantId;
    }

    @Override
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return sysTenantName;
    }

    @Override
    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceSubmitExternalRspBO)) return false;
        final FscInvoiceSubmitExternalRspBO other = (FscInvoiceSubmitExternalRspBO) o;
        // Calling canEqual on the other side lets a subclass opt out of equality, which keeps
        // a.equals(b) and b.equals(a) in step.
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

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceSubmitExternalRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example: with parent hash h, tenant id 7 and a null name, the result is (h*59+7)*59+43,
        // since a Long of 7 hashes to 7.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The string lists only the two tenant fields.
        return "FscInvoiceSubmitExternalRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
