/*
 * Holds one payment write-off record as a serializable value object: identifiers linking an fsc
 * order, an order, an fsc pay order and a should-pay entry, the operator name, and five BigDecimal
 * amounts covering paid, written-off, cumulative, order-paid and remaining figures. Fields are set
 * and read through plain accessors with no validation, so any of them may be null. Equality,
 * hashing and the text form all read the same twelve fields in the same order through the getters,
 * so instances that compare equal also hash alike.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscPaymentWriteOffBO implements Serializable {
    /**
     * Fixed serialization id that Java checks when reading a serialized instance back. Changing it
     * makes previously written bytes fail with InvalidClassException. Keeping it lets added or
     * removed fields be tolerated under the default compatibility rules.
     */
    private static final long serialVersionUID = 2352260036125773929L;
    /**
     * fsc订单ID
     */
    private Long fscOrderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * fsc支付单ID
     */
    private Long fscPayOrderId;
    /**
     * fsc订单编号
     */
    private String fscOrderNo;
    /**
     * 操作人名称
     */
    private String payOperName;
    /**
     * 支付总金额
     */
    private BigDecimal paidAmount;
    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 累计核销金额
     */
    private BigDecimal writeOffAmountAll;
    /**
     * 订单已支付金额
     */
    private BigDecimal orderPaidAmount;
    /**
     * 剩余核销金额
     */
    private BigDecimal surplusWriteOffAmount;
    /**
     * 应支付单ID
     */
    private Long shouldPayId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getFscPayOrderId() {
        return fscPayOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getPayOperName() {
        return payOperName;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public BigDecimal getWriteOffAmountAll() {
        return writeOffAmountAll;
    }

    public BigDecimal getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public BigDecimal getSurplusWriteOffAmount() {
        return surplusWriteOffAmount;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setFscPayOrderId(final Long fscPayOrderId) {
        this.fscPayOrderId = fscPayOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    /**
     * Amounts are stored exactly as passed, with no rounding, scale change or sign check, so a
     * negative or null value reaches equals, hashCode and toString unchanged.
     */
    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setWriteOffAmountAll(final BigDecimal writeOffAmountAll) {
        this.writeOffAmountAll = writeOffAmountAll;
    }

    public void setOrderPaidAmount(final BigDecimal orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public void setSurplusWriteOffAmount(final BigDecimal surplusWriteOffAmount) {
        this.surplusWriteOffAmount = surplusWriteOffAmount;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    /**
     * Two instances are equal only when all twelve fields match pairwise. Two nulls count as a
     * match, and a null against a non-null counts as a mismatch. The canEqual call on the other
     * object lets a subclass that overrides canEqual refuse equality with a plain instance, which
     * keeps the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPaymentWriteOffBO)) {
            return false;
        }
        FscPaymentWriteOffBO other = (FscPaymentWriteOffBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block reads both values through the getters. The ternary accepts a null on this
        // side only when the other side is also null, and otherwise hands the comparison to the
        // value's own equals.
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }

        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$fscPayOrderId = this.getFscPayOrderId();
        Object other$fscPayOrderId = other.getFscPayOrderId();
        if (this$fscPayOrderId == null ? other$fscPayOrderId != null : !this$fscPayOrderId.equals(other$fscPayOrderId)) {
            return false;
        }
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        Object this$payOperName = this.getPayOperName();
        Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName)) {
            return false;
        }
        // BigDecimal.equals also compares scale, and this applies to every amount check below as
        // well. A paidAmount of 10.0 against one of 10.00 therefore makes the instances unequal,
        // even though compareTo reports the two as the same number.
        Object this$paidAmount = this.getPaidAmount();
        Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) {
            return false;
        }
        Object this$writeOffAmount = this.getWriteOffAmount();
        Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount)) {
            return false;
        }
        Object this$writeOffAmountAll = this.getWriteOffAmountAll();
        Object other$writeOffAmountAll = other.getWriteOffAmountAll();
        if (this$writeOffAmountAll == null ? other$writeOffAmountAll != null : !this$writeOffAmountAll.equals(other$writeOffAmountAll)) {
            return false;
        }
        Object this$orderPaidAmount = this.getOrderPaidAmount();
        Object other$orderPaidAmount = other.getOrderPaidAmount();
        if (this$orderPaidAmount == null ? other$orderPaidAmount != null : !this$orderPaidAmount.equals(other$orderPaidAmount)) {
            return false;
        }
        Object this$surplusWriteOffAmount = this.getSurplusWriteOffAmount();
        Object other$surplusWriteOffAmount = other.getSurplusWriteOffAmount();
        if (this$surplusWriteOffAmount == null ? other$surplusWriteOffAmount != null : !this$surplusWriteOffAmount.equals(other$surplusWriteOffAmount)) {
            return false;
        }
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. Because equals asks the other
     * object rather than this one, a subclass that adds fields can override this to return false
     * for bare parent instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPaymentWriteOffBO;
    }

    /**
     * Folds the fields in the same order as equals, as result = result * 59 + fieldHash, using 43
     * for a null field, so two instances that equals accepts hash alike. For example, with
     * fscOrderId null the first step gives 1 * 59 + 43 = 102. Int overflow on later steps wraps
     * silently, which does not affect hashing.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $fscPayOrderId = this.getFscPayOrderId();
        result = result * PRIME + ($fscPayOrderId == null ? 43 : $fscPayOrderId.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        Object $paidAmount = this.getPaidAmount();
        // BigDecimal.hashCode depends on scale in the same way as its equals, so amounts of 10.0
        // and 10.00 produce different hashes here.
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        Object $writeOffAmountAll = this.getWriteOffAmountAll();
        result = result * PRIME + ($writeOffAmountAll == null ? 43 : $writeOffAmountAll.hashCode());
        Object $orderPaidAmount = this.getOrderPaidAmount();
        result = result * PRIME + ($orderPaidAmount == null ? 43 : $orderPaidAmount.hashCode());
        Object $surplusWriteOffAmount = this.getSurplusWriteOffAmount();
        result = result * PRIME + ($surplusWriteOffAmount == null ? 43 : $surplusWriteOffAmount.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        return result;
    }

    /**
     * Concatenates every field as name=value in declaration order. Null fields print as the word
     * null, and each BigDecimal prints through its own toString, so each amount shows the scale it
     * was stored with.
     */
    @Override
    public String toString() {
        return "FscPaymentWriteOffBO(fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() +
                ", orderId=" + this.getOrderId() + ", fscPayOrderId=" + this.getFscPayOrderId() + ", " +
                "fscOrderNo=" + this.getFscOrderNo() + ", payOperName=" + this.getPayOperName() + ", paidAmount=" + this.getPaidAmount() +
                ", writeOffAmount=" + this.getWriteOffAmount() +
                ", writeOffAmountAll=" + this.getWriteOffAmountAll() + ", orderPaidAmount=" + this.getOrderPaidAmount() +
                ", surplusWriteOffAmount=" +
                this.getSurplusWriteOffAmount() + ", shouldPayId=" + this.getShouldPayId() + ")";
    }
}
