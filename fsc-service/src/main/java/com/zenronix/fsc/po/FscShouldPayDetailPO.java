/*
 * Holds one payable-detail row as a mutable, serializable bean: four Long identifiers, four
 * BigDecimal money fields, three extension strings and an Integer payMethod, each read and written
 * through a plain getter and setter. equals, hashCode and toString all read the same twelve fields
 * through the getters, in the same order, so they agree on what a row's value is. Equality is by
 * value over every field, and canEqual lets a subclass opt out of being equal to this type. No
 * field is validated, defaulted or derived from another, so any relation between the amounts must
 * be kept by whoever fills the object.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 应付单详情表
 */
public class FscShouldPayDetailPO implements Serializable {
    /**
     * Java serialization writes this number into the stream and checks it on reading; a reader
     * whose class declares a different value rejects the stream with InvalidClassException, so
     * keep it unchanged while older serialized rows must still load.
     */
    private static final long serialVersionUID = 360104492167874082L;
    /**主键*/
    private Long id;
    /**应付单id*/
    private Long shouldPayId;
    /**基础台账id*/
    private Long fscOrderId;
    /**订单id*/
    private Long orderId;
    /**退款金额*/
    private BigDecimal refundAmount;
    /**应付金额*/
    private BigDecimal shouldPayAmt;
    /**付款金额*/
    private BigDecimal payAmount;
    /**待付款金额*/
    private BigDecimal toPayAmt;
    /**扩展字段1*/
    private String ext1;
    /**扩展字段2*/
    private String ext2;
    /**扩展字段3*/
    private String ext3;

    /**
     * Nullable Integer with no range or allowed-value check; it takes part in equals, hashCode and
     * toString like every other field.
     */
    private Integer payMethod;

    public Long getId() {
        return id;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getShouldPayAmt() {
        return shouldPayAmt;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getToPayAmt() {
        return toPayAmt;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    /**
     * Setters store the argument as given, null included, and check nothing; changing any field
     * after the object is put in a HashSet or used as a HashMap key changes its hashCode and
     * leaves it unfindable there.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setShouldPayAmt(final BigDecimal shouldPayAmt) {
        this.shouldPayAmt = shouldPayAmt;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setToPayAmt(final BigDecimal toPayAmt) {
        this.toPayAmt = toPayAmt;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setPayMethod(final Integer payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Returns true only when o is this class, or a subclass whose canEqual accepts this one, and
     * all twelve fields match pairwise; the first mismatch returns false without checking the
     * rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscShouldPayDetailPO)) return false;
        final FscShouldPayDetailPO other = (FscShouldPayDetailPO) o;
        // Asking the other side keeps equals symmetric: a subclass that overrides canEqual to
        // accept only its own type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual((Object) this)) return false;
        // Each block repeats one null-safe test: null matches only null, otherwise the field's own
        // equals decides.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        // BigDecimal.equals compares scale as well as value, so amounts of 10.0 and 10.00 make two
        // rows unequal even though compareTo would call them the same.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$shouldPayAmt = this.getShouldPayAmt();
        final Object other$shouldPayAmt = other.getShouldPayAmt();
        if (this$shouldPayAmt == null ? other$shouldPayAmt != null : !this$shouldPayAmt.equals(other$shouldPayAmt))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$toPayAmt = this.getToPayAmt();
        final Object other$toPayAmt = other.getToPayAmt();
        if (this$toPayAmt == null ? other$toPayAmt != null : !this$toPayAmt.equals(other$toPayAmt)) return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields of its own
     * would override it to narrow that.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscShouldPayDetailPO;
    }

    /**
     * Folds the fields in the same order as equals: result starts at 1 and each field does result
     * = result * 59 + its hash, a null adding 43. With id and shouldPayId both null the first two
     * steps give 1*59+43 = 102 and 102*59+43 = 6061. The int arithmetic wraps on overflow, so
     * negative results are normal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        // BigDecimal.hashCode also depends on scale, matching equals, so 10.0 and 10.00 generally
        // hash differently too.
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $shouldPayAmt = this.getShouldPayAmt();
        result = result * PRIME + ($shouldPayAmt == null ? 43 : $shouldPayAmt.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $toPayAmt = this.getToPayAmt();
        result = result * PRIME + ($toPayAmt == null ? 43 : $toPayAmt.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order as name=value, printing null as "null" and amounts in
     * BigDecimal.toString form, which can use exponent notation for some values.
     */
    @Override
    public String toString() {
        return "FscShouldPayDetailPO(id=" + this.getId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", refundAmount=" + this.getRefundAmount() + ", shouldPayAmt=" + this.getShouldPayAmt() + ", payAmount=" + this.getPayAmount() + ", toPayAmt=" + this.getToPayAmt() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", payMethod=" + this.getPayMethod() + ")";
    }
}
