/*
 * Request that names one supplier invoicing application and one invoicing pool record to be
 * matched. It holds just the two ids, both as nullable Longs with no checks. Equality, hashing and
 * the text form depend on these two ids only and ignore fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 供应商开票池-发票匹配 Request BO
 */
public class FscBillSupplierInvoicePoolMatchingAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version keeps the serialized form readable across builds; changing it makes
     * earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = 703768847800938251L;

    /**
     * 供应商开票申请表id
     */
    private Long supplierInvoiceId;

    /**
     * 开票池表id
     */
    private Long poolInvoiceId;

    /**
     * Returns the raw Long, which is null when the caller never set it.
     */
    public Long getSupplierInvoiceId() {
        return supplierInvoiceId;
    }

    public Long getPoolInvoiceId() {
        return poolInvoiceId;
    }

    public void setSupplierInvoiceId(final Long supplierInvoiceId) {
        this.supplierInvoiceId = supplierInvoiceId;
    }

    public void setPoolInvoiceId(final Long poolInvoiceId) {
        this.poolInvoiceId = poolInvoiceId;
    }

    /**
     * Equal only when both ids match, each compared by Long value with two nulls counting as a
     * match. Swapping the application id and the pool id gives a different request.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierInvoicePoolMatchingAbilityReqBO)) return false;
        final FscBillSupplierInvoicePoolMatchingAbilityReqBO other = (FscBillSupplierInvoicePoolMatchingAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$supplierInvoiceId = this.getSupplierInvoiceId();
        final Object other$supplierInvoiceId = other.getSupplierInvoiceId();
        if (this$supplierInvoiceId == null ? other$supplierInvoiceId != null : !this$supplierInvoiceId.equals(other$supplierInvoiceId))
            return false;
        final Object this$poolInvoiceId = this.getPoolInvoiceId();
        final Object other$poolInvoiceId = other.getPoolInvoiceId();
        if (this$poolInvoiceId == null ? other$poolInvoiceId != null : !this$poolInvoiceId.equals(other$poolInvoiceId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierInvoicePoolMatchingAbilityReqBO;
    }

    /**
     * Both ids null give 102 after the first step and 102*59+43 = 6061 after the second. With
     * supplierInvoiceId 5 and no pool id: 1*59+5 = 64, then 64*59+43 = 3819. Field order matters,
     * so swapping the two values changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supplierInvoiceId = this.getSupplierInvoiceId();
        result = result * PRIME + ($supplierInvoiceId == null ? 43 : $supplierInvoiceId.hashCode());
        final Object $poolInvoiceId = this.getPoolInvoiceId();
        result = result * PRIME + ($poolInvoiceId == null ? 43 : $poolInvoiceId.hashCode());
        return result;
    }

    /**
     * Prints both ids, showing "null" for any that is unset.
     */
    @Override
    public String toString() {
        return "FscBillSupplierInvoicePoolMatchingAbilityReqBO(supplierInvoiceId=" + this.getSupplierInvoiceId() + ", poolInvoiceId=" + this.getPoolInvoiceId() + ")";
    }
}
