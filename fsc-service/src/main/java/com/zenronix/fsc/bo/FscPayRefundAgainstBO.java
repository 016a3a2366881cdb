/*
 * Records how a payable refund is set against receivables: the refund id, the fscOrderId and
 * shouldPayId references, the order with its code and applicant, and three Double amounts for the
 * refund, the part already offset and the part not yet offset. The class only stores what its
 * setters receive. It never computes one amount from the others or checks that they add up, so any
 * such relation must be kept by the code that fills it. Equality, hashing and toString use all ten
 * fields in declaration order.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

/**
 * 应付退款抵扣应收
 *
 */
public class FscPayRefundAgainstBO implements Serializable {


    /**
     * Fixed serialization version; keeping it unchanged keeps previously serialized instances
     * readable, while a new value makes them fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 980465743251151157L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 应付退款ID
     */
    private Long refundId;

    /**
     * 应收单id
     */
    private Long fscOrderId;
    /**
     * 应收款id
     */
    private Long shouldPayId;


    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 申请人
     */
    private String applyName;
    /**
     * 应付退款金额
     */
    private Double refundAmt;
    /**
     * 已抵扣应收
     */
    private Double againstAmt;
    /**
     * 未抵扣应收
     */
    private Double notAgainstAmt;

    public Long getId() {
        return this.id;
    }

    /**
     * The refund key is a Long here, while FscPayClaimRefundBO keeps its refund key as a String.
     */
    public Long getRefundId() {
        return this.refundId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public String getApplyName() {
        return this.applyName;
    }

    /**
     * The amounts are boxed Doubles, so null stays distinct from 0.0. Binary floating point cannot
     * hold most decimal fractions exactly; for example, 0.1 + 0.2 sums to 0.30000000000000004.
     */
    public Double getRefundAmt() {
        return this.refundAmt;
    }

    public Double getAgainstAmt() {
        return this.againstAmt;
    }

    /**
     * The value is returned exactly as stored rather than computed from refundAmt and againstAmt,
     * so it reflects only what the last setNotAgainstAmt call supplied.
     */
    public Double getNotAgainstAmt() {
        return this.notAgainstAmt;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setApplyName(final String applyName) {
        this.applyName = applyName;
    }

    public void setRefundAmt(final Double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setAgainstAmt(final Double againstAmt) {
        this.againstAmt = againstAmt;
    }

    public void setNotAgainstAmt(final Double notAgainstAmt) {
        this.notAgainstAmt = notAgainstAmt;
    }

    @Override
    public boolean equals(final Object o) {
        // Fields are compared in declaration order, with a null-safe check for each, and the
        // method returns at the first mismatch.
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayRefundAgainstBO)) {
            return false;
        }
        final FscPayRefundAgainstBO other = (FscPayRefundAgainstBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows the
        // types it accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        final Object this$applyName = this.getApplyName();
        final Object other$applyName = other.getApplyName();
        if (this$applyName == null ? other$applyName != null : !this$applyName.equals(other$applyName)) {
            return false;
        }
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        // Double.equals compares bit patterns rather than using ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not.
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) {
            return false;
        }
        final Object this$againstAmt = this.getAgainstAmt();
        final Object other$againstAmt = other.getAgainstAmt();
        if (this$againstAmt == null ? other$againstAmt != null : !this$againstAmt.equals(other$againstAmt)) {
            return false;
        }
        final Object this$notAgainstAmt = this.getNotAgainstAmt();
        final Object other$notAgainstAmt = other.getNotAgainstAmt();
        if (this$notAgainstAmt == null ? other$notAgainstAmt != null : !this$notAgainstAmt.equals(other$notAgainstAmt)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass overriding this to test for its own type prevents base instances from comparing
     * equal to it, through the check in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRefundAgainstBO;
    }

    @Override
    public int hashCode() {
        // The result starts at 1, and each field multiplies it by 59 and adds the field's hash, or
        // 43 when the field is null; int overflow wraps silently. For Double fields, hashCode
        // folds the high and low halves of the 64-bit pattern, matching the bitwise comparison in
        // equals. Changing any field after insertion into a hash-based collection leaves the
        // object under a stale hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * 59 + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $applyName = this.getApplyName();
        result = result * 59 + ($applyName == null ? 43 : $applyName.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $againstAmt = this.getAgainstAmt();
        result = result * 59 + ($againstAmt == null ? 43 : $againstAmt.hashCode());
        final Object $notAgainstAmt = this.getNotAgainstAmt();
        result = result * 59 + ($notAgainstAmt == null ? 43 : $notAgainstAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Double fields print through Double.toString, so ten million shows as 1.0E7 rather than
        // 10000000, and null fields show as "null".
        return "FscPayRefundAgainstBO(id=" + this.getId() + ", refundId=" + this.getRefundId() + ", fscOrderId=" + this.getFscOrderId() + ", shouldPayId=" + this.getShouldPayId() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", applyName=" + this.getApplyName() + ", refundAmt=" + this.getRefundAmt() + ", againstAmt=" + this.getAgainstAmt() + ", notAgainstAmt=" + this.getNotAgainstAmt() + ")";
    }
}
