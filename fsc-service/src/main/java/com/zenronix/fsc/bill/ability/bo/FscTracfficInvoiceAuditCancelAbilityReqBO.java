/*
 * Request that names the fee orders whose approval flow is to be cancelled, and carries nothing
 * but their ID list. equals, hashCode and toString depend only on orderIds, which is stored and
 * returned by reference.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 撤销审批流程
 */
public class FscTracfficInvoiceAuditCancelAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5380811102326444479L;
    /**
     * 费用订单ID列表
     */
    private List<Long> orderIds;

    public List<Long> getOrderIds() {
        return orderIds;
    }

    /**
     * No check is made here, so a null or empty list is stored as given.
     */
    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoiceAuditCancelAbilityReqBO)) return false;
        final FscTracfficInvoiceAuditCancelAbilityReqBO other = (FscTracfficInvoiceAuditCancelAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTracfficInvoiceAuditCancelAbilityReqBO;
    }

    /**
     * A null orderIds hashes to 1*59+43 = 102. Otherwise the result is 59 plus the list's hash,
     * which depends on element order.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscTracfficInvoiceAuditCancelAbilityReqBO(orderIds=" + this.getOrderIds() + ")";
    }
}
