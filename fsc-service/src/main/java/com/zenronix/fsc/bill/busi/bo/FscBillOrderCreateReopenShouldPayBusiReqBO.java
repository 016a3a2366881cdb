/*
 * Carries the input for re-creating should-pay records: a list of FscShouldPayBO entries with an
 * order id and a refund id. It is a plain Serializable bean whose equals, hashCode and toString
 * cover all three fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscShouldPayBO;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and any change
 * to fields or methods alters it.
 */
public class FscBillOrderCreateReopenShouldPayBusiReqBO implements Serializable {
    /**
     * May be null; equals treats a null list as different from an empty one, and hashCode gives 43
     * for null but 1 for an empty list.
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    private Long orderId;
    private Long refundId;

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Matches on all three fields null-safely and asks canEqual of the other side, for symmetry
     * with subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateReopenShouldPayBusiReqBO)) return false;
        final FscBillOrderCreateReopenShouldPayBusiReqBO other = (FscBillOrderCreateReopenShouldPayBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateReopenShouldPayBusiReqBO;
    }

    /**
     * Starts at 1 and folds three fields with multiplier 59, using 43 for null; with every field
     * null this gives 102, then 6061 and finally 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    /**
     * Prints all three fields through the getters.
     */
    public String toString() {
        return "FscBillOrderCreateReopenShouldPayBusiReqBO(fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", orderId=" + this.getOrderId() + ", refundId=" + this.getRefundId() + ")";
    }
}
