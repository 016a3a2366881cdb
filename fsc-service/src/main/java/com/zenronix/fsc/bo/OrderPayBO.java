/*
 * Holds one payment-detail row as a mutable, serializable bean: ids tying it to a payable document
 * and an order, the amounts, the method, the status, the due date and the codes. Each field starts
 * null and is changed only through its plain setter. No setter checks its argument, and nothing
 * keeps the amount totals consistent with each other. equals, hashCode and toString read every
 * field through the getters in the same fixed order, so a subclass that overrides a getter changes
 * all three at once.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
/**
 * 结算单明细表
 */
public class OrderPayBO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized OrderPayBO instances readable across builds; change
     * it only when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1460144860742533988L;
    /**
     * 明细应支付id
     */
    private Long orderPayItemId;

    /**
     * 应支付单id
     */
    private Long shouldPayId;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 支付金额
     */
    private BigDecimal payAmount;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 应支付单编号
     */
    private String shouldPayNo;

    /**
     * 应支付类型
     */
    private Integer shouldPayType;

    /**
     * 应支付金额合计
     */
    private BigDecimal shouldPayAmount;

    /**
     * 已支付金额合计
     */
    private BigDecimal paidAmount;

    /**
     * 待支付金额合计
     */
    private BigDecimal toPayAmount;

    /**
     * 支付中金额合计
     */
    private BigDecimal payingAmount;

    /**
     * 应支付日期
     */
    private Date shouldPayDate;

    /**
     * 支付状态
     */
    private Integer payStatus;

    /**
     * 对象编号
     */
    private String objectNo;

    /**
     * 费用类型
     */
    private String shouldPayItemNo;

    /**
     * Each getter returns the field exactly as stored, and null means it was never set or was set
     * to null; callers doing arithmetic on the results must handle null themselves.
     */
    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getShouldPayNo() {
        return shouldPayNo;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    /**
     * The totals are independent fields; no code here computes one from another, so
     * shouldPayAmount, paidAmount, toPayAmount and payingAmount agree only if whoever fills them
     * makes them agree.
     */
    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getToPayAmount() {
        return toPayAmount;
    }

    public BigDecimal getPayingAmount() {
        return payingAmount;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates the returned Date also
     * changes this object's state, its equality and its hash.
     */
    public Date getShouldPayDate() {
        return shouldPayDate;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public String getShouldPayItemNo() {
        return shouldPayItemNo;
    }

    /**
     * Each setter stores its argument unchanged, with no null check, range check or scale
     * adjustment, and overwrites any earlier value.
     */
    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * BigDecimal is immutable, so the stored reference cannot change afterwards, but its scale is
     * kept as given and later affects equals and hashCode.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setPayingAmount(final BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    /**
     * Keeps the caller's Date reference, so any later change the caller makes to that Date shows
     * up in this object.
     */
    public void setShouldPayDate(final Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    public void setShouldPayItemNo(final String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    /**
     * Field-by-field equality over all fifteen fields, including every amount, status and date, so
     * two rows with the same ids but different amounts are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        // An identity match returns at once without reading any field, which also makes
        // x.equals(x) true even for an object with null fields.
        if (o == this) return true;
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(o instanceof OrderPayBO)) return false;
        // The cast cannot throw ClassCastException, because the instanceof test above has already
        // passed.
        final OrderPayBO other = (OrderPayBO) o;
        // The canEqual check makes equality symmetric with subclasses: a subclass that overrides
        // canEqual will refuse equality with a plain OrderPayBO even when it passes instanceof.
        if (!other.canEqual((Object) this)) return false;
        // The values are held as Object and read through the getters, so each comparison calls the
        // runtime type's equals and follows any getter a subclass overrides.
        final Object this$orderPayItemId = this.getOrderPayItemId();
        final Object other$orderPayItemId = other.getOrderPayItemId();
        // The null-aware test treats two nulls as equal and one null against a value as unequal,
        // and calls equals only on a non-null value, so no NullPointerException can arise.
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals compares scale as well as value, so 10.0 and 10.00 make two otherwise
        // identical objects unequal; callers comparing by amount should normalise scale first.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        // Integer.equals compares numeric value, so two separately boxed Integers holding the same
        // number are equal here even when they are different objects.
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$toPayAmount = this.getToPayAmount();
        final Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount))
            return false;
        final Object this$payingAmount = this.getPayingAmount();
        final Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount))
            return false;
        final Object this$shouldPayDate = this.getShouldPayDate();
        final Object other$shouldPayDate = other.getShouldPayDate();
        // Date is mutable; changing a stored shouldPayDate after the object is placed in a
        // hash-based collection changes equals and hashCode and makes the entry unreachable.
        if (this$shouldPayDate == null ? other$shouldPayDate != null : !this$shouldPayDate.equals(other$shouldPayDate))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus))
            return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo))
            return false;
        final Object this$shouldPayItemNo = this.getShouldPayItemNo();
        final Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null : !this$shouldPayItemNo.equals(other$shouldPayItemNo))
            return false;
        // Reached only when all fifteen comparisons matched; the order of the checks only decides
        // which mismatch exits first, never the outcome.
        return true;
    }

    /**
     * Subclasses that add fields should override this to return instanceof their own type,
     * otherwise equality with the parent becomes asymmetric.
     */
    protected boolean canEqual(final Object other) {
        // Returns true for OrderPayBO and every subclass that does not override this method, and
        // false for null.
        return other instanceof OrderPayBO;
    }

    /**
     * Hash covers the same fields as equals, keeping the equals/hashCode contract; any field added
     * to one must be added to the other.
     */
    @Override
    public int hashCode() {
        // 59 as multiplier and 43 for null fields spread values across buckets; for example, an
        // object with all fields null hashes to a fixed value built from fifteen rounds of result
        // * 59 + 43.
        final int PRIME = 59;
        // The seed of 1 is multiplied by 59 once per field, so every field's position affects the
        // final hash: the same values stored in different fields give different results.
        int result = 1;
        final Object $orderPayItemId = this.getOrderPayItemId();
        // A Long hashes as its low and high 32 bits XORed together. For example, orderPayItemId =
        // 5 gives 5, so result becomes 1 * 59 + 5 = 64; a null here gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payAmount = this.getPayAmount();
        // Like equals, this uses BigDecimal.hashCode, which depends on scale, so 1.0 and 1.00 hash
        // differently.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $toPayAmount = this.getToPayAmount();
        result = result * PRIME + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        final Object $payingAmount = this.getPayingAmount();
        result = result * PRIME + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        final Object $shouldPayDate = this.getShouldPayDate();
        // Date.hashCode is derived from the millisecond time, so two Date objects for the same
        // instant hash alike, consistent with Date.equals used above.
        result = result * PRIME + ($shouldPayDate == null ? 43 : $shouldPayDate.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $shouldPayItemNo = this.getShouldPayItemNo();
        result = result * PRIME + ($shouldPayItemNo == null ? 43 : $shouldPayItemNo.hashCode());
        // The repeated multiply-and-add overflows int and wraps silently. A negative result is
        // normal and valid, because only consistency with equals matters.
        return result;
    }

    /**
     * Output includes every field, including amounts and object numbers, whenever the object is
     * logged.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, BigDecimal through its
        // toString, which can use exponent notation such as 1E+3, and Date in the JVM's default
        // time zone. Output for the same data can therefore differ between machines.
        return "OrderPayBO(orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", payAmount=" + this.getPayAmount() + ", payMethod=" + this.getPayMethod() + ", shouldPayNo=" + this.getShouldPayNo() + ", shouldPayType=" + this.getShouldPayType() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", paidAmount=" + this.getPaidAmount() + ", toPayAmount=" + this.getToPayAmount() + ", payingAmount=" + this.getPayingAmount() + ", shouldPayDate=" + this.getShouldPayDate() + ", payStatus=" + this.getPayStatus() + ", objectNo=" + this.getObjectNo() + ", shouldPayItemNo=" + this.getShouldPayItemNo() + ")";
    }
}
