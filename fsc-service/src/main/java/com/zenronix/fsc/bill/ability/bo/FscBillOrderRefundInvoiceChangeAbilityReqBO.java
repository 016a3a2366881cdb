/*
 * Serializable request carrying a single refundId. It does not extend FscReqBaseBO, so none of
 * that base class's fields travel with it, and equality and hashing depend on refundId alone.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillOrderRefundInvoiceChangeAbilityReqBO implements Serializable {
    /**
     * 账单id
     */
    private Long refundId;

    public Long getRefundId() {
        return this.refundId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Two requests are equal when both refundIds are null or are equal by Long.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundInvoiceChangeAbilityReqBO)) return false;
        final FscBillOrderRefundInvoiceChangeAbilityReqBO other = (FscBillOrderRefundInvoiceChangeAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundInvoiceChangeAbilityReqBO;
    }

    /**
     * Example: a null refundId hashes to 1*59+43 = 102, and a refundId of 5 hashes to 1*59+5 = 64.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderRefundInvoiceChangeAbilityReqBO(refundId=" + this.getRefundId() + ")";
    }
}
