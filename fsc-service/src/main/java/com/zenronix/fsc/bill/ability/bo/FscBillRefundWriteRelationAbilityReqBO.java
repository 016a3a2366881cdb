/*
 * Carries the input of a refund write-relation call: a refund id, a relation type, an operation
 * type, an operator id and a changed amount. Every field is a nullable wrapper type, and the class
 * has a no-argument constructor with plain setters, so a caller fills it field by field. equals,
 * canEqual and hashCode all run over the same five fields in the same order, so two requests
 * holding equal values compare equal and hash alike; toString prints each field.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * Extends FscReqBaseBO, but equals and hashCode never call the superclass versions, so only the
 * five fields declared here decide equality and the hash.
 */
public class FscBillRefundWriteRelationAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed so that Java serialization keeps accepting older streams after a recompile, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -2651453538416774396L;

    /**
     * 关联关系id 退款单id
     */
    private Long refundId;
    /**
     * 关联关系类型
     */
    private Integer dealType;
    /**
     * 操作类型
     */
    private Integer operationType;
    /**
     * 操作人
     */
    private Long createUserId;
    /**
     * 变更金额
     */
    private BigDecimal changeAmt;

    /**
     * Leaves every field null; callers set only the ones they need.
     */
    public FscBillRefundWriteRelationAbilityReqBO() {
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Integer getDealType() {
        return this.dealType;
    }

    public Integer getOperationType() {
        return this.operationType;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public BigDecimal getChangeAmt() {
        return this.changeAmt;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setDealType(final Integer dealType) {
        this.dealType = dealType;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setChangeAmt(final BigDecimal changeAmt) {
        this.changeAmt = changeAmt;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; a null field
     * matches only a null field on the other side.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillRefundWriteRelationAbilityReqBO)) {
            return false;
        } else {
            FscBillRefundWriteRelationAbilityReqBO other = (FscBillRefundWriteRelationAbilityReqBO)o;
            // Asking the other object whether it accepts this one keeps equals symmetric when a
            // subclass overrides canEqual to refuse plain instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$refundId = this.getRefundId();
                Object other$refundId = other.getRefundId();
                if (this$refundId == null) {
                    if (other$refundId != null) {
                        return false;
                    }
                } else if (!this$refundId.equals(other$refundId)) {
                    return false;
                }

                Object this$dealType = this.getDealType();
                Object other$dealType = other.getDealType();
                if (this$dealType == null) {
                    if (other$dealType != null) {
                        return false;
                    }
                } else if (!this$dealType.equals(other$dealType)) {
                    return false;
                }

                Object this$operationType = this.getOperationType();
                Object other$operationType = other.getOperationType();
                if (this$operationType == null) {
                    if (other$operationType != null) {
                        return false;
                    }
                } else if (!this$operationType.equals(other$operationType)) {
                    return false;
                }

                // Breaking out of the labelled block means the ids matched and the check goes on;
                // falling through to the return means they differ.
                createUserIdCheck: {
                    Object this$createUserId = this.getCreateUserId();
                    Object other$createUserId = other.getCreateUserId();
                    if (this$createUserId == null) {
                        if (other$createUserId == null) {
                            break createUserIdCheck;
                        }
                    } else if (this$createUserId.equals(other$createUserId)) {
                        break createUserIdCheck;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so a changeAmt of 1.0 and one of 1.00
                // make two requests unequal.
                Object this$changeAmt = this.getChangeAmt();
                Object other$changeAmt = other.getChangeAmt();
                if (this$changeAmt == null) {
                    if (other$changeAmt != null) {
                        return false;
                    }
                } else if (!this$changeAmt.equals(other$changeAmt)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRefundWriteRelationAbilityReqBO;
    }

    /**
     * Each step multiplies by 59 and adds the field's hash, or 43 for null; with all five fields
     * null the result is 102, 6061, 357642, 21100921, then 1244954382.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $dealType = this.getDealType();
        result = result * 59 + ($dealType == null ? 43 : $dealType.hashCode());
        Object $operationType = this.getOperationType();
        result = result * 59 + ($operationType == null ? 43 : $operationType.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * 59 + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $changeAmt = this.getChangeAmt();
        result = result * 59 + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, and changeAmt prints in BigDecimal's own string form.
     */
    public String toString() {
        return "FscBillRefundWriteRelationAbilityReqBO(refundId=" + this.getRefundId() + ", dealType=" + this.getDealType() + ", operationType=" + this.getOperationType() + ", createUserId=" + this.getCreateUserId() + ", changeAmt=" + this.getChangeAmt() + ")";
    }
}
