/*
 * Carries one refund record tied to a claim as a plain mutable, serializable bean: the order it
 * belongs to, the applicant, the refund and claim amounts, and a list of claim detail objects.
 * Values enter only through the setters and leave only through the getters. Nothing is validated,
 * defaulted or derived, so every field stays null until it is set. Equality, hash and text form
 * are built from all eleven fields in declaration order, so two instances are equal only when
 * every field matches, including the detail list element by element.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 应收退款索赔单
 *
 */

public class FscPayClaimRefundBO implements Serializable {


    /**
     * Fixed version number for Java serialization; changing it makes instances serialized under
     * the old number fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 609267190578371796L;
    /**
     * 主键id
     */
    private Long id;
    /**
     * The refund key is held as text here, while FscPayRefundAgainstBO holds its refund key as a
     * Long, so moving a value between the two needs a conversion.
     */
    private String refundId;

    private Long payRelationId;

    /**
     * 退款金额
     */
    private BigDecimal refundAmt;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 订单编码
     */
    private String orderCode;
    /**
     * 申请人名称
     */
    private String applyName;
    /**
     * 索赔金额
     */
    private BigDecimal claimAmt;
    /**
     * 索赔单编码
     */
    private String claimNo;
    /**
     * 索赔单id
     */
    private Long claimId;

    /**
     * The setter stores the caller's list by reference, so later edits by the caller show up here
     * and change the results of equals and hashCode.
     */
    private List<FscClaimDetailBO> claimDetailList;

    public Long getId() {
        return this.id;
    }

    public String getRefundId() {
        return this.refundId;
    }

    public Long getPayRelationId() {
        return this.payRelationId;
    }

    public BigDecimal getRefundAmt() {
        return this.refundAmt;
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

    public BigDecimal getClaimAmt() {
        return this.claimAmt;
    }

    public String getClaimNo() {
        return this.claimNo;
    }

    public Long getClaimId() {
        return this.claimId;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it edits this
     * object's state.
     */
    public List<FscClaimDetailBO> getClaimDetailList() {
        return this.claimDetailList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRefundId(final String refundId) {
        this.refundId = refundId;
    }

    public void setPayRelationId(final Long payRelationId) {
        this.payRelationId = payRelationId;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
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

    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimDetailList(final List<FscClaimDetailBO> claimDetailList) {
        this.claimDetailList = claimDetailList;
    }

    @Override
    public boolean equals(final Object o) {
        // Compares fields in declaration order and returns at the first mismatch; two nulls count
        // as equal, a null against a value does not.
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimRefundBO)) {
            return false;
        }
        final FscPayClaimRefundBO other = (FscPayClaimRefundBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual, because a base instance then cannot report equal to a subclass instance that
        // refuses it.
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
        final Object this$payRelationId = this.getPayRelationId();
        final Object other$payRelationId = other.getPayRelationId();
        if (this$payRelationId == null ? other$payRelationId != null : !this$payRelationId.equals(other$payRelationId)) {
            return false;
        }
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        // BigDecimal.equals also compares scale, so refund amounts of 10.0 and 10.00 make the two
        // objects unequal.
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) {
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
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) {
            return false;
        }
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) {
            return false;
        }
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        final Object this$claimDetailList = this.getClaimDetailList();
        final Object other$claimDetailList = other.getClaimDetailList();
        // List equality compares elements pairwise in order, so the same details in a different
        // order make the objects unequal.
        if (this$claimDetailList == null ? other$claimDetailList != null : !this$claimDetailList.equals(other$claimDetailList)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that overrides this to test for its own type stops base instances from comparing
     * equal to it, through the check made in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimRefundBO;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in the same order as equals: the result starts at 1, and each
        // step multiplies by 59 and adds the field's hash, or 43 for a null field. Int arithmetic
        // wraps silently on overflow. Because every field takes part, changing any field after the
        // object is placed in a hash-based set or map leaves it filed under a stale hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $payRelationId = this.getPayRelationId();
        result = result * 59 + ($payRelationId == null ? 43 : $payRelationId.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * 59 + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $applyName = this.getApplyName();
        result = result * 59 + ($applyName == null ? 43 : $applyName.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        // BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 hash differently, which
        // matches equals treating them as unequal.
        result = result * 59 + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * 59 + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * 59 + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimDetailList = this.getClaimDetailList();
        result = result * 59 + ($claimDetailList == null ? 43 : $claimDetailList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the detail list prints through its own toString, which
        // calls each element's toString in turn.
        return "FscPayClaimRefundBO(id=" + this.getId() + ", refundId=" + this.getRefundId() + ", payRelationId=" + this.getPayRelationId() + ", refundAmt=" + this.getRefundAmt() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", applyName=" + this.getApplyName() + ", claimAmt=" + this.getClaimAmt() + ", claimNo=" + this.getClaimNo() + ", claimId=" + this.getClaimId() + ", claimDetailList=" + this.getClaimDetailList() + ")";
    }
}
