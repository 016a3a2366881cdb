/*
 * Pairs a refund id with an order id as a query object that implements Serializable directly
 * rather than extending one of the request base classes. It therefore has no inherited fields, and
 * its equality and hashing cover exactly these two ids, compared in declaration order with null
 * equal only to null.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

public class FscFinanceRefundTicketContractQryReqBO implements Serializable {
    private static final long serialVersionUID = 100000000414395972L;
    private Long refundId;
    private Long fscOrderId;

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundTicketContractQryReqBO)) return false;
        final FscFinanceRefundTicketContractQryReqBO other = (FscFinanceRefundTicketContractQryReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        // Long.equals compares values, so two separately boxed ids such as 1000L match even
        // outside the small-value cache, where == would not.
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundTicketContractQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        // Both ids null yields (1*59+43)*59+43 = 6061. refundId 5 with fscOrderId null yields
        // (59+5)*59+43 = 3819.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceRefundTicketContractQryReqBO(refundId=" + this.getRefundId() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }
}
