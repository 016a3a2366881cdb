/*
 * Carries the reply to an invoice-information query on top of whatever FscExternalEsbRspBO holds:
 * a list of FscGetInvoiceInfoListRspBO rows in result, plus the tenant id and name. The tenant
 * accessors override the parent's. equals, hashCode and toString are written out by hand, so a new
 * field must be added to all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

public class FscGetInvoiceInfoRspBO extends FscExternalEsbRspBO {

    private static final long serialVersionUID = -834236631194536506L;
    /**
     * Row list of the reply and may stay null; equals treats two null lists as equal, but a null
     * list and an empty list as different.
     */
    private List<FscGetInvoiceInfoListRspBO> result;
    private Long sysTenantId;
    private String sysTenantName;

    public List<FscGetInvoiceInfoListRspBO> getResult() {
        return result;
    }

    public void setResult(List<FscGetInvoiceInfoListRspBO> result) {
        this.result = result;
    }

    /**
     * Because these override the parent's tenant accessors, a caller holding an
     * FscExternalEsbRspBO reference reads and writes this class's own field.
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
        if (!(o instanceof FscGetInvoiceInfoRspBO)) return false;
        final FscGetInvoiceInfoRspBO other = (FscGetInvoiceInfoRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric, since a subclass that narrows
        // canEqual will refuse to equal a plain instance of this class.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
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
        return other instanceof FscGetInvoiceInfoRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the parent hash folds in parent state. With parent hash h and all three
        // fields null, the result is ((h*59+43)*59+43)*59+43, wrapping on int overflow.
        int result = super.hashCode();
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only this class's fields are printed; nothing from the parent appears.
        return "FscGetInvoiceInfoRspBO(result=" + this.getResult() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
