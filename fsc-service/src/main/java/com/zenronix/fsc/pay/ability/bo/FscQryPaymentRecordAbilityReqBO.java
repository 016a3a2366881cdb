/*
 * Paged query request that finds payment records by an internal order id and an order number. It
 * extends the paging base request, and its equals and hashCode add these two keys on top of
 * whatever the base compares.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscQryPaymentRecordAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 3183827358243656610L;

    private Long fscOrderId;
    /**
     * Either key may be null; two nulls count as a match, so requests with neither key set differ
     * only by base state.
     */
    private String orderNo;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryPaymentRecordAbilityReqBO)) return false;
        FscQryPaymentRecordAbilityReqBO other = (FscQryPaymentRecordAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Any paging state in the base class is compared only through this call.
        if (!super.equals(o)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryPaymentRecordAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $orderNo = this.getOrderNo();
        // Worked: with base hash B, fscOrderId 7 and orderNo null, the result is (B*59+7)*59+43,
        // because Long.hashCode of a small non-negative value is the value itself.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        // Paging fields from the base class are not printed.
        return "FscQryPaymentRecordAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ")";
    }
}
