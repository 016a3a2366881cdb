/*
 * Request for the refund pay step. On top of what FscReqBaseBO supplies, it names the refund by id
 * and carries an operation type code. Both fields are nullable and set without checks, and
 * equality, hashing and the text form use only these two.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillOrderRefundPayBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -26153538416774396L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 操作类型
     */
    private Integer operationType;


    public Long getRefundId() {
        return refundId;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * Two requests match when refundId and operationType both match, with null matching only null.
     * Fields inherited from FscReqBaseBO are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundPayBusiReqBO)) return false;
        final FscBillOrderRefundPayBusiReqBO other = (FscBillOrderRefundPayBusiReqBO) o;
        // Lets the other object veto the match through its own canEqual, which keeps equality
        // symmetric with subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundPayBusiReqBO;
    }

    /**
     * Example with refundId = 5L and operationType null: 1*59+5 = 64, then 64*59+43 = 3819.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderRefundPayBusiReqBO(refundId=" + this.getRefundId() + ", operationType=" + this.getOperationType() + ")";
    }
}
