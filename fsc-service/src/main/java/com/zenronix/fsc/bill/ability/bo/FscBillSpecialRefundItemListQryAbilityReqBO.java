/*
 * Request naming one refund application by id for a refund item list query. Equality, hashing and
 * the text form use refundId alone and ignore inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillSpecialRefundItemListQryAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -632153538416774396L;

    /**
     * '退款申请单ID',
     */
    private Long refundId;

    public Long getRefundId() {
        return refundId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Equal when both refund ids are null or Long.equals matches them; Long values are compared by
     * value, not by reference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSpecialRefundItemListQryAbilityReqBO)) return false;
        final FscBillSpecialRefundItemListQryAbilityReqBO other = (FscBillSpecialRefundItemListQryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSpecialRefundItemListQryAbilityReqBO;
    }

    /**
     * A null id hashes to 1*59+43 = 102; refund id 7 hashes to 59+7 = 66, since Long.hashCode of a
     * small positive value is the value itself.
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
        return "FscBillSpecialRefundItemListQryAbilityReqBO(refundId=" + this.getRefundId() + ")";
    }
}
