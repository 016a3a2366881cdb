/*
 * Carries the input of a refund write-relation step: a refund id, deal and operation type codes,
 * the applicant's user id and a changed amount. Each is held in a nullable wrapper field behind a
 * plain getter and setter. Value equality, hashing and the text form are written out by hand over
 * these five fields, and none of them calls the FscReqBaseBO versions, so inherited state plays no
 * part in them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscBillRefundWriteRelationBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -654153538416774396L;
    /**
     * 退款申请id
     **/
    private Long refundId;
    /**
     * 处理类型
     **/
    private Integer dealType;
    /**
     * 业务类型
     **/
    private Integer operationType;
    /**
     * 申请人id
     **/
    private Long createUserId;
    /**
     * 变更金额
     **/
    private BigDecimal changeAmt;

    public Long getRefundId() {
        return refundId;
    }

    public Integer getDealType() {
        return dealType;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public BigDecimal getChangeAmt() {
        return changeAmt;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setChangeAmt(BigDecimal changeAmt) {
        this.changeAmt = changeAmt;
    }

    /**
     * Compares the five fields in declaration order and returns false at the first mismatch. Two
     * nulls count as equal, while a null against a value does not. changeAmt uses
     * BigDecimal.equals, so 1.0 and 1.00 are unequal because their scales differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRefundWriteRelationBusiReqBO)) return false;
        final FscBillRefundWriteRelationBusiReqBO other = (FscBillRefundWriteRelationBusiReqBO) o;
        // The other object is asked whether it accepts this one, so a subclass that overrides
        // canEqual can refuse equality in both directions and the relation stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$changeAmt = this.getChangeAmt();
        final Object other$changeAmt = other.getChangeAmt();
        if (this$changeAmt == null ? other$changeAmt != null : !this$changeAmt.equals(other$changeAmt)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRefundWriteRelationBusiReqBO;
    }

    /**
     * Folds the same five fields as equals with result = result * 59 + fieldHash, using 43 for a
     * null field, so equal objects hash alike. With every field null the result runs 1 → 102 →
     * 6061 → 357642 → 21100921 → 1244954382.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $changeAmt = this.getChangeAmt();
        result = result * PRIME + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        return result;
    }

    /**
     * Reads every field through its getter, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "FscBillRefundWriteRelationBusiReqBO(refundId=" + this.getRefundId() + ", dealType=" + this.getDealType() + ", operationType=" + this.getOperationType() + ", createUserId=" + this.getCreateUserId() + ", changeAmt=" + this.getChangeAmt() + ")";
    }
}
