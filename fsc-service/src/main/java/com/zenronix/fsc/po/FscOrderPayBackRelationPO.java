/*
 * Carries one refund-amount link tying together a goods order, a payment order, a refund order, a
 * payable id and a business object given by id plus an Integer type, with a list of order ids and
 * a sort string alongside. It is a plain mutable bean with no checks: setters keep the given
 * values and references, and getters return them as stored. equals, hashCode and toString each
 * walk all twelve fields in the same declaration order, so a new field must be added to all three
 * for equal objects to keep equal hashes.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 退货申请或索赔单关联上游单据的退款金额
 */
public class FscOrderPayBackRelationPO implements Serializable {

    /**
     * Serialized instances carry this number; if it changes, data written with the old number
     * fails to deserialize with InvalidClassException, so keep it fixed while adding or removing
     * fields unless old data should be rejected.
     */
    private static final long serialVersionUID = 4525825803014318248L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 运营中心采购方商品订单id
     */
    private Long fscOrderId;

    /**
     * 运营中心采购方商品订单id(多个)批量
     */
    private List<Long> fscOrderIds;

    /**
     * 支付单id
     */
    private Long fscPayOrderId;

    /**
     * 支付回传金额
     */
    private BigDecimal payBackAmt;

    /**
     * 支付单编号
     */
    private String fscPayOrderNo;

    /**
     * 退款单id
     */
    private Long refundOrderId;

    /**
     * 退款单编号
     */
    private String refundOrderNo;

    /**
     * 应付单id
     */
    private Long shouldPayId;

    /**
     * 业务对象id 退货记录id或者赔付单id
     */
    private Long refundObjId;

    /**
     * 业务对象类型
     */
    private Integer refundObjType;

    /**
     * 排序
     */
    private String orderBy;

    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Hands back the stored list itself rather than a copy, so edits made through it change this
     * object's equality and hash as well.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Long getFscPayOrderId() {
        return fscPayOrderId;
    }

    public BigDecimal getPayBackAmt() {
        return payBackAmt;
    }

    public String getFscPayOrderNo() {
        return fscPayOrderNo;
    }

    public Long getRefundOrderId() {
        return refundOrderId;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getRefundObjId() {
        return refundObjId;
    }

    public Integer getRefundObjType() {
        return refundObjType;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Keeps the caller's list reference, including null, so later changes the caller makes to that
     * list show through this object.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscPayOrderId(final Long fscPayOrderId) {
        this.fscPayOrderId = fscPayOrderId;
    }

    /**
     * Stored exactly as given, with no rounding, scale change or sign check, so 5, 5.0 and -5 are
     * all kept unchanged and later compared by exact scale in equals.
     */
    public void setPayBackAmt(final BigDecimal payBackAmt) {
        this.payBackAmt = payBackAmt;
    }

    public void setFscPayOrderNo(final String fscPayOrderNo) {
        this.fscPayOrderNo = fscPayOrderNo;
    }

    public void setRefundOrderId(final Long refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public void setRefundOrderNo(final String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setRefundObjId(final Long refundObjId) {
        this.refundObjId = refundObjId;
    }

    /**
     * A boxed Integer, so null is allowed and kept apart from every code; equals compares it by
     * value, not by reference.
     */
    public void setRefundObjType(final Integer refundObjType) {
        this.refundObjType = refundObjType;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Equal only when all twelve fields match pairwise, null matching only null; checks run in
     * declaration order and stop at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderPayBackRelationPO)) {
            return false;
        }
        FscOrderPayBackRelationPO other = (FscOrderPayBackRelationPO) o;
        // Lets the other side refuse the comparison, so if a subclass overrides canEqual,
        // a.equals(b) and b.equals(a) still give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        // List equality is order-sensitive, so order ids [4, 9] and [9, 4] make otherwise
        // identical objects unequal.
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        Object this$fscPayOrderId = this.getFscPayOrderId();
        Object other$fscPayOrderId = other.getFscPayOrderId();
        if (this$fscPayOrderId == null ? other$fscPayOrderId != null : !this$fscPayOrderId.equals(other$fscPayOrderId)) {
            return false;
        }
        // BigDecimal.equals compares scale too, so a payback amount of 1.5 and one of 1.50 are
        // unequal here though compareTo returns 0.
        Object this$payBackAmt = this.getPayBackAmt();
        Object other$payBackAmt = other.getPayBackAmt();
        if (this$payBackAmt == null ? other$payBackAmt != null : !this$payBackAmt.equals(other$payBackAmt)) {
            return false;
        }
        // Order numbers compare with String.equals, which is exact and case-sensitive, so numbers
        // differing only in case or trailing spaces are unequal.
        Object this$fscPayOrderNo = this.getFscPayOrderNo();
        Object other$fscPayOrderNo = other.getFscPayOrderNo();
        if (this$fscPayOrderNo == null ? other$fscPayOrderNo != null : !this$fscPayOrderNo.equals(other$fscPayOrderNo)) {
            return false;
        }
        Object this$refundOrderId = this.getRefundOrderId();
        Object other$refundOrderId = other.getRefundOrderId();
        if (this$refundOrderId == null ? other$refundOrderId != null : !this$refundOrderId.equals(other$refundOrderId)) {
            return false;
        }
        Object this$refundOrderNo = this.getRefundOrderNo();
        Object other$refundOrderNo = other.getRefundOrderNo();
        if (this$refundOrderNo == null ? other$refundOrderNo != null : !this$refundOrderNo.equals(other$refundOrderNo)) {
            return false;
        }
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        Object this$refundObjId = this.getRefundObjId();
        Object other$refundObjId = other.getRefundObjId();
        if (this$refundObjId == null ? other$refundObjId != null : !this$refundObjId.equals(other$refundObjId)) {
            return false;
        }
        Object this$refundObjType = this.getRefundObjType();
        Object other$refundObjType = other.getRefundObjType();
        if (this$refundObjType == null ? other$refundObjType != null : !this$refundObjType.equals(other$refundObjType)) {
            return false;
        }
        // The sort string is part of equality as well, so two objects with the same ids and
        // amounts but different sort values are unequal.
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        return true;
    }

    /**
     * True for this class and its subclasses; a subclass adding its own fields can override it so
     * that mixed comparisons fail both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderPayBackRelationPO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 for null, and int overflow
        // wraps silently; for example id 3 gives 1 * 59 + 3 = 62, then a null fscOrderId gives 62
        // * 59 + 43 = 3701.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $fscPayOrderId = this.getFscPayOrderId();
        result = result * PRIME + ($fscPayOrderId == null ? 43 : $fscPayOrderId.hashCode());
        Object $payBackAmt = this.getPayBackAmt();
        result = result * PRIME + ($payBackAmt == null ? 43 : $payBackAmt.hashCode());
        Object $fscPayOrderNo = this.getFscPayOrderNo();
        result = result * PRIME + ($fscPayOrderNo == null ? 43 : $fscPayOrderNo.hashCode());
        Object $refundOrderId = this.getRefundOrderId();
        result = result * PRIME + ($refundOrderId == null ? 43 : $refundOrderId.hashCode());
        Object $refundOrderNo = this.getRefundOrderNo();
        result = result * PRIME + ($refundOrderNo == null ? 43 : $refundOrderNo.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $refundObjId = this.getRefundObjId();
        result = result * PRIME + ($refundObjId == null ? 43 : $refundObjId.hashCode());
        Object $refundObjType = this.getRefundObjType();
        result = result * PRIME + ($refundObjType == null ? 43 : $refundObjType.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Built from the same fields as equals, so equal objects hash alike; changing any field or
        // the held list after storing the object in a hash-based set or map leaves it under its
        // old hash.
        return result;
    }

    /**
     * Lists every field in declaration order; the id list prints through List.toString, such as
     * [4, 9], and null fields print as null.
     */
    public String toString() {
        return "FscOrderPayBackRelationPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscPayOrderId=" + this.getFscPayOrderId() + ", payBackAmt=" + this.getPayBackAmt() + ", fscPayOrderNo=" + this.getFscPayOrderNo() + ", refundOrderId=" + this.getRefundOrderId() + ", refundOrderNo=" + this.getRefundOrderNo() + ", shouldPayId=" + this.getShouldPayId() + ", refundObjId=" + this.getRefundObjId() + ", refundObjType=" + this.getRefundObjType() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
