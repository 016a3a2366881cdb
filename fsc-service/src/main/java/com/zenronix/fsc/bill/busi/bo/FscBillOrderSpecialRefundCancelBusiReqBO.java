/*
 * Request to cancel a special refund, identifying the refund by id and carrying a delType code on
 * top of FscReqBaseBO. Both values are stored as given, with no checks. equals, hashCode and
 * toString cover only these two fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillOrderSpecialRefundCancelBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -63213538416774396L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 删除方式
     */
    private Integer delType;


    public Long getRefundId() {
        return refundId;
    }

    public Integer getDelType() {
        return delType;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setDelType(final Integer delType) {
        this.delType = delType;
    }

    /**
     * Matches when refundId and delType are both equal, with null matching only null. Inherited
     * request fields take no part in the comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderSpecialRefundCancelBusiReqBO)) return false;
        final FscBillOrderSpecialRefundCancelBusiReqBO other = (FscBillOrderSpecialRefundCancelBusiReqBO) o;
        // Gives the other object a veto through its own canEqual, which keeps the result the same
        // whichever side is asked.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$delType = this.getDelType();
        final Object other$delType = other.getDelType();
        if (this$delType == null ? other$delType != null : !this$delType.equals(other$delType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderSpecialRefundCancelBusiReqBO;
    }

    /**
     * Example with refundId = 12L and delType = 1: 1*59+12 = 71, then 71*59+1 = 4190. A null field
     * would add 43 at its step instead.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $delType = this.getDelType();
        result = result * PRIME + ($delType == null ? 43 : $delType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderSpecialRefundCancelBusiReqBO(refundId=" + this.getRefundId() + ", delType=" + this.getDelType() + ")";
    }
}
