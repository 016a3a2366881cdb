/*
 * Holds the data for updating one order's relation record: an order id, an inspection voucher id,
 * and a relation type, state and id, beside whatever the inherited request base carries. The
 * getters and setters only read and write these five fields. equals, hashCode and toString are
 * built from those getters, so two requests with the same five values compare equal and hash
 * alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * Equality and hashing cover only the five fields declared here. Inherited FscReqBaseBO state is
 * ignored because super.equals and super.hashCode are never called.
 */
public class FscUocOrderRelUpdateReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5065564321993854634L;

    //订单id
    private Long orderId;
    //检验单id
    private Long inspectionVoucherId;
    //关联类型
    private Integer relType;
    //关联状态
    private Integer relState;
    //关联id
    private Long relId;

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

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setInspectionVoucherId(Long inspectionVoucherId) {
        this.inspectionVoucherId = inspectionVoucherId;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setRelState(Integer relState) {
        this.relState = relState;
    }

    public void setRelId(Long relId) {
        this.relId = relId;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. Two requests
     * differing only in relId pass four checks before failing on the last.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelUpdateReqBO)) return false;
        final FscUocOrderRelUpdateReqBO other = (FscUocOrderRelUpdateReqBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. If a
        // subclass overrides canEqual to reject plain instances, the comparison is false from
        // either side.
        if (!other.canEqual(this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Null on both sides counts as equal, and null on one side only is unequal. Otherwise the
        // wrapper's equals compares values, so two distinct Long objects holding 5 match.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$inspectionVoucherId = this.getInspectionVoucherId();
        final Object other$inspectionVoucherId = other.getInspectionVoucherId();
        if (this$inspectionVoucherId == null ? other$inspectionVoucherId != null : !this$inspectionVoucherId.equals(other$inspectionVoucherId))
            return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result times 59 plus its hash, with 43 standing in for null. With
        // all five fields null the steps go 1, 102, 6061, 357642, 21100921, 1244954382, and larger
        // hashes wrap silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspectionVoucherId = this.getInspectionVoucherId();
        result = result * PRIME + ($inspectionVoucherId == null ? 43 : $inspectionVoucherId.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUocOrderRelUpdateReqBO(orderId=" + this.getOrderId() + ", inspectionVoucherId=" + this.getInspectionVoucherId() + ", relType=" + this.getRelType() + ", relState=" + this.getRelState() + ", relId=" + this.getRelId() + ")";
    }
}
