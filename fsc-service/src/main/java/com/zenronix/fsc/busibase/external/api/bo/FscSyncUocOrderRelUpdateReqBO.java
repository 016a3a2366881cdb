/*
 * Holds the input for syncing an order relation update: order and inspection voucher ids, relation
 * type, state and id, two lists, a delete flag, settle and deal types, and a refund id. equals
 * compares these eleven declared fields null-safely in declaration order and returns false at the
 * first mismatch. hashCode folds the same eleven in the same order, and toString prints them all.
 * State inherited from FscReqBaseBO plays no part in any of these. Both lists are kept as the
 * references the caller passed, so changes the caller makes afterwards are visible here.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscSyncUocOrderRelUpdateReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id; changing it breaks reading of instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = 3084748227999176610L;

    /**
     * The ids are boxed Longs, so an unset id stays null. Long.equals compares numeric values, so
     * two separately created Long objects holding the same number still match.
     */
    private Long orderId;

    private Long inspectionVoucherId;

    /**
     * Relation type and state are boxed Integers, with no range check here; null is stored as
     * given and counts as a distinct value in equals and hashCode.
     */
    private Integer relType;

    private Integer relState;

    private Long relId;

    /**
     * Compared with List.equals, which calls each element's equals in order, so reordering the
     * items makes two requests unequal.
     */
    private List<FscUocOrderRelItemBo> uocOrderRelItemBos;

    /**
     * A nested list of update requests, compared element by element in order like the item list
     * above.
     */
    private List<FscUocOrderRelUpdateReqBO> uocOrderRelUpdateReqBos;

    /**
     * The delete flag is a free-form String compared with String.equals, so differences in case or
     * whitespace count as a mismatch, and an empty string is not equal to null.
     */
    private String delFlag;

    private Integer settleType;

    private Integer dealType;

    /**
     * The refund id is the last field checked in equals and the last folded into hashCode.
     */
    private Long refundId;

    public Long getOrderId() {
        return orderId;
    }

    public Long getInspectionVoucherId() {
        return inspectionVoucherId;
    }

    public Integer getRelType() {
        return relType;
    }

    public Integer getRelState() {
        return relState;
    }

    public Long getRelId() {
        return relId;
    }

    public List<FscUocOrderRelItemBo> getUocOrderRelItemBos() {
        return uocOrderRelItemBos;
    }

    public List<FscUocOrderRelUpdateReqBO> getUocOrderRelUpdateReqBos() {
        return uocOrderRelUpdateReqBos;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Integer getDealType() {
        return dealType;
    }

    public Long getRefundId() {
        return refundId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setInspectionVoucherId(final Long inspectionVoucherId) {
        this.inspectionVoucherId = inspectionVoucherId;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setRelState(final Integer relState) {
        this.relState = relState;
    }

    public void setRelId(final Long relId) {
        this.relId = relId;
    }

    public void setUocOrderRelItemBos(final List<FscUocOrderRelItemBo> uocOrderRelItemBos) {
        this.uocOrderRelItemBos = uocOrderRelItemBos;
    }

    public void setUocOrderRelUpdateReqBos(final List<FscUocOrderRelUpdateReqBO> uocOrderRelUpdateReqBos) {
        this.uocOrderRelUpdateReqBos = uocOrderRelUpdateReqBos;
    }

    public void setDelFlag(final String delFlag) {
        this.delFlag = delFlag;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    public void setDealType(final Integer dealType) {
        this.dealType = dealType;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscSyncUocOrderRelUpdateReqBO)) {
            return false;
        }
        final FscSyncUocOrderRelUpdateReqBO other = (FscSyncUocOrderRelUpdateReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to demand its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Each labelled block continues to the next field only when both values are null or they
        // are equal; a null on one side alone, or a value mismatch, returns false at once.
        orderIdCheck:
        {
            if (this$orderId == null) {
                if (other$orderId == null) {
                    break orderIdCheck;
                }
            }
            else if (this$orderId.equals(other$orderId)) {
                break orderIdCheck;
            }
            return false;
        }
        final Object this$inspectionVoucherId = this.getInspectionVoucherId();
        final Object other$inspectionVoucherId = other.getInspectionVoucherId();
        inspectionVoucherIdCheck:
        {
            if (this$inspectionVoucherId == null) {
                if (other$inspectionVoucherId == null) {
                    break inspectionVoucherIdCheck;
                }
            }
            else if (this$inspectionVoucherId.equals(other$inspectionVoucherId)) {
                break inspectionVoucherIdCheck;
            }
            return false;
        }
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        relTypeCheck:
        {
            if (this$relType == null) {
                if (other$relType == null) {
                    break relTypeCheck;
                }
            }
            else if (this$relType.equals(other$relType)) {
                break relTypeCheck;
            }
            return false;
        }
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        relStateCheck:
        {
            if (this$relState == null) {
                if (other$relState == null) {
                    break relStateCheck;
                }
            }
            else if (this$relState.equals(other$relState)) {
                break relStateCheck;
            }
            return false;
        }
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        relIdCheck:
        {
            if (this$relId == null) {
                if (other$relId == null) {
                    break relIdCheck;
                }
            }
            else if (this$relId.equals(other$relId)) {
                break relIdCheck;
            }
            return false;
        }
        // Both lists are compared in full, so requests with long lists cost time proportional to
        // their length on every equals call.
        final Object this$uocOrderRelItemBos = this.getUocOrderRelItemBos();
        final Object other$uocOrderRelItemBos = other.getUocOrderRelItemBos();
        uocOrderRelItemBosCheck:
        {
            if (this$uocOrderRelItemBos == null) {
                if (other$uocOrderRelItemBos == null) {
                    break uocOrderRelItemBosCheck;
                }
            }
            else if (this$uocOrderRelItemBos.equals(other$uocOrderRelItemBos)) {
                break uocOrderRelItemBosCheck;
            }
            return false;
        }
        final Object this$uocOrderRelUpdateReqBos = this.getUocOrderRelUpdateReqBos();
        final Object other$uocOrderRelUpdateReqBos = other.getUocOrderRelUpdateReqBos();
        uocOrderRelUpdateReqBosCheck:
        {
            if (this$uocOrderRelUpdateReqBos == null) {
                if (other$uocOrderRelUpdateReqBos == null) {
                    break uocOrderRelUpdateReqBosCheck;
                }
            }
            else if (this$uocOrderRelUpdateReqBos.equals(other$uocOrderRelUpdateReqBos)) {
                break uocOrderRelUpdateReqBosCheck;
            }
            return false;
        }
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        // The delete flag check is case-sensitive, so values that differ only in case compare
        // unequal.
        delFlagCheck:
        {
            if (this$delFlag == null) {
                if (other$delFlag == null) {
                    break delFlagCheck;
                }
            }
            else if (this$delFlag.equals(other$delFlag)) {
                break delFlagCheck;
            }
            return false;
        }
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        settleTypeCheck:
        {
            if (this$settleType == null) {
                if (other$settleType == null) {
                    break settleTypeCheck;
                }
            }
            else if (this$settleType.equals(other$settleType)) {
                break settleTypeCheck;
            }
            return false;
        }
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        dealTypeCheck:
        {
            if (this$dealType == null) {
                if (other$dealType == null) {
                    break dealTypeCheck;
                }
            }
            else if (this$dealType.equals(other$dealType)) {
                break dealTypeCheck;
            }
            return false;
        }
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        // As the final field, refundId's comparison is the method's result once all ten earlier
        // fields have matched.
        if (this$refundId == null) {
            if (other$refundId == null) {
                return true;
            }
        }
        else if (this$refundId.equals(other$refundId)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncUocOrderRelUpdateReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        // The running hash is result * 59 plus the field's hash, or plus 43 when the field is
        // null. For example, orderId = 10L gives 1 * 59 + 10 = 69; a null inspectionVoucherId then
        // gives 69 * 59 + 43 = 4114. Overflow wraps silently in int arithmetic.
        result = result * 59 + (($orderId == null) ? 43 : $orderId.hashCode());
        final Object $inspectionVoucherId = this.getInspectionVoucherId();
        result = result * 59 + (($inspectionVoucherId == null) ? 43 : $inspectionVoucherId.hashCode());
        final Object $relType = this.getRelType();
        result = result * 59 + (($relType == null) ? 43 : $relType.hashCode());
        final Object $relState = this.getRelState();
        result = result * 59 + (($relState == null) ? 43 : $relState.hashCode());
        final Object $relId = this.getRelId();
        result = result * 59 + (($relId == null) ? 43 : $relId.hashCode());
        final Object $uocOrderRelItemBos = this.getUocOrderRelItemBos();
        // List hash codes depend on element order, which matches the order-sensitive List.equals
        // used above.
        result = result * 59 + (($uocOrderRelItemBos == null) ? 43 : $uocOrderRelItemBos.hashCode());
        final Object $uocOrderRelUpdateReqBos = this.getUocOrderRelUpdateReqBos();
        result = result * 59 + (($uocOrderRelUpdateReqBos == null) ? 43 : $uocOrderRelUpdateReqBos.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * 59 + (($delFlag == null) ? 43 : $delFlag.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * 59 + (($settleType == null) ? 43 : $settleType.hashCode());
        final Object $dealType = this.getDealType();
        result = result * 59 + (($dealType == null) ? 43 : $dealType.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * 59 + (($refundId == null) ? 43 : $refundId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested lists print through their elements' own toString, so the output grows with the
        // list sizes.
        return "FscSyncUocOrderRelUpdateReqBO(orderId=" + this.getOrderId() + ", inspectionVoucherId=" + this.getInspectionVoucherId() + ", relType=" + this.getRelType() + ", relState=" + this.getRelState() + ", relId=" + this.getRelId() + ", uocOrderRelItemBos=" + this.getUocOrderRelItemBos() + ", uocOrderRelUpdateReqBos=" + this.getUocOrderRelUpdateReqBos() + ", delFlag=" + this.getDelFlag() + ", settleType=" + this.getSettleType() + ", dealType=" + this.getDealType() + ", refundId=" + this.getRefundId() + ")";
    }
}
