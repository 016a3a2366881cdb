/*
 * Wraps a list of result entries, plus a tenant id and name, around the reply fields inherited
 * from its parent type. Equality and hashing start from the parent's equals and hashCode and then
 * add the three local fields. The overridden canEqual limits equality to this type and its
 * subclasses.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

public class FscBillEcomQueryInvoicePostExernalRspBO extends FscExternalEsbRspBO {

    /**
     * A null list and an empty list are not equal here, and element order counts under the List
     * contract.
     */
    private List<FscBillEcomQueryInvoicePostExernalBO> result;

    private Long sysTenantId;

    private String sysTenantName;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomQueryInvoicePostExernalRspBO)) return false;
        FscBillEcomQueryInvoicePostExernalRspBO other = (FscBillEcomQueryInvoicePostExernalRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Inherited state must match before the local fields are compared.
        if (!super.equals(o)) return false;
        Object this$result = this.getResult();
        Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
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

    /**
     * The parent also declares canEqual, so overriding it makes a plain parent instance fail the
     * reverse check in equals, even when every shared field matches.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof FscBillEcomQueryInvoicePostExernalRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<FscBillEcomQueryInvoicePostExernalBO> getResult() {
        return this.result;
    }

    /**
     * Overrides the parent's getter, so code holding a parent-typed reference reads the field
     * declared in this class.
     */
    @Override
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setResult(final List<FscBillEcomQueryInvoicePostExernalBO> result) {
        this.result = result;
    }

    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    @Override
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Parent fields are left out of the printed form.
        return "FscBillEcomQueryInvoicePostExernalRspBO(result=" + this.getResult() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
