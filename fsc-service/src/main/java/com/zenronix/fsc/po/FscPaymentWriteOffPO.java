/*
 * Holds one payment write-off row as a mutable bean: several Long and String identifiers, two name
 * strings and five BigDecimal amounts, thirteen fields in all. Callers fill it through the setters
 * and read it back through the getters. The class does no arithmetic, so any relation between the
 * amounts, such as the remaining amount against the cumulative ones, must be kept by whoever sets
 * them. Equality, hashing and the text form all read every field through its getter, in the same
 * order.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable works without extra handling here because every field type (Long, String,
 * BigDecimal) is itself serializable.
 */
public class FscPaymentWriteOffPO implements Serializable {
    /**
     * A fixed serialization version lets bytes written by an earlier build still be read after a
     * recompile, as long as the fields stay compatible; change it only when old serialized data
     * should be rejected.
     */
    private static final long serialVersionUID = 2352260036125773929L;
    /**
     * Identifier fields are boxed Long, so null means not set; equals and hashCode treat two nulls
     * as a match rather than failing.
     */
    private Long fscOrderId;
    private Long fscPayOrderId;
    private String orderNo;
    private Long orderId;
    private String fscOrderNo;

    private String fscOrderName;
    private String payOperName;
    /**
     * Amounts are stored exactly as passed, with no scale or rounding applied, and that scale
     * later matters to equals and hashCode.
     */
    private BigDecimal paidAmount;
    //本次冲销额
    private BigDecimal writeOffAmount;
    //累计已核销金额
    private BigDecimal writeOffAmountAll;
    //累计已付款
    private BigDecimal orderPaidAmount;
    //剩余可核销
    private BigDecimal surplusWriteOffAmount;

    /**
     * This is the last field folded into equals, hashCode and toString; a new field must be added
     * to all three, or equal objects could hash differently.
     */
    private Long shouldPayId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getFscPayOrderId() {
        return fscPayOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getFscOrderName() {
        return fscOrderName;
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

    public void setFscPayOrderId(final Long fscPayOrderId) {
        this.fscPayOrderId = fscPayOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setFscOrderName(final String fscOrderName) {
        this.fscOrderName = fscOrderName;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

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

    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true for the same instance without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof FscPaymentWriteOffPO)) return false;
        final FscPaymentWriteOffPO other = (FscPaymentWriteOffPO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        // Each field is compared null-safely: two nulls match, a single null fails, and otherwise
        // the field's own equals decides; the first mismatch returns false at once.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscPayOrderId = this.getFscPayOrderId();
        final Object other$fscPayOrderId = other.getFscPayOrderId();
        if (this$fscPayOrderId == null ? other$fscPayOrderId != null : !this$fscPayOrderId.equals(other$fscPayOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$fscOrderName = this.getFscOrderName();
        final Object other$fscOrderName = other.getFscOrderName();
        if (this$fscOrderName == null ? other$fscOrderName != null : !this$fscOrderName.equals(other$fscOrderName))
            return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        // BigDecimal.equals also compares scale, so a paidAmount of 5.0 against 5.00 makes the two
        // objects unequal even though compareTo would give 0.
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$writeOffAmountAll = this.getWriteOffAmountAll();
        final Object other$writeOffAmountAll = other.getWriteOffAmountAll();
        if (this$writeOffAmountAll == null ? other$writeOffAmountAll != null : !this$writeOffAmountAll.equals(other$writeOffAmountAll))
            return false;
        final Object this$orderPaidAmount = this.getOrderPaidAmount();
        final Object other$orderPaidAmount = other.getOrderPaidAmount();
        if (this$orderPaidAmount == null ? other$orderPaidAmount != null : !this$orderPaidAmount.equals(other$orderPaidAmount))
            return false;
        final Object this$surplusWriteOffAmount = this.getSurplusWriteOffAmount();
        final Object other$surplusWriteOffAmount = other.getSurplusWriteOffAmount();
        if (this$surplusWriteOffAmount == null ? other$surplusWriteOffAmount != null : !this$surplusWriteOffAmount.equals(other$surplusWriteOffAmount))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, which keeps
     * equals symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPaymentWriteOffPO;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals, using 59 as the multiplier and 43 for
        // any null; with every field null, the first step gives 1*59+43 = 102 and the second gives
        // 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Integer overflow just wraps around during the multiply-add steps, which a hash code can
        // tolerate.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscPayOrderId = this.getFscPayOrderId();
        result = result * PRIME + ($fscPayOrderId == null ? 43 : $fscPayOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscOrderName = this.getFscOrderName();
        result = result * PRIME + ($fscOrderName == null ? 43 : $fscOrderName.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        // BigDecimal's hashCode depends on scale just as its equals does, so objects that are
        // equal still always share a hash.
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $writeOffAmountAll = this.getWriteOffAmountAll();
        result = result * PRIME + ($writeOffAmountAll == null ? 43 : $writeOffAmountAll.hashCode());
        final Object $orderPaidAmount = this.getOrderPaidAmount();
        result = result * PRIME + ($orderPaidAmount == null ? 43 : $orderPaidAmount.hashCode());
        final Object $surplusWriteOffAmount = this.getSurplusWriteOffAmount();
        result = result * PRIME + ($surplusWriteOffAmount == null ? 43 : $surplusWriteOffAmount.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        // Every field can be changed through a setter, so the result shifts after any set; an
        // instance must not be modified while it is stored as a HashMap key or HashSet element.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints unset fields as the text null and amounts through
        // BigDecimal.toString, so this never throws on a partly filled object.
        return "FscPaymentWriteOffPO(fscOrderId=" + this.getFscOrderId() +
                ", fscPayOrderId=" + this.getFscPayOrderId() +
                ", orderNo=" + this.getOrderNo() +
                ", orderId=" + this.getOrderId() +
                ", fscOrderNo=" + this.getFscOrderNo() +
                ", fscOrderName=" + this.getFscOrderName() +
                ", payOperName=" + this.getPayOperName() +
                ", paidAmount=" + this.getPaidAmount() +
                ", writeOffAmount=" + this.getWriteOffAmount() +
                ", writeOffAmountAll=" + this.getWriteOffAmountAll() +
                ", orderPaidAmount=" + this.getOrderPaidAmount() +
                ", surplusWriteOffAmount=" + this.getSurplusWriteOffAmount() +
                ", shouldPayId=" + this.getShouldPayId() + ")";
    }
}
