/*
 * Request naming a refund bill by id together with a split status, used to write the refund's
 * relation. Per the class comment, the status is 0 for not uploaded and 1 for uploaded. The setter
 * does not enforce this, so any Integer or null is stored. equals, hashCode and toString use only
 * these two fields and ignore the inherited request base.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description:退款单对接订单中心 拆分状态 0未上传 1上传
 * @Title: FscBillRefundWriteRelationAtomReqBO
 */

public class FscBillRefundWriteRelationAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -362153538416774396L;

    private Long refundId;//单据ID

    private Integer dealType;//拆分状态

    public Long getRefundId() {
        return refundId;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRefundWriteRelationAtomReqBO)) return false;
        FscBillRefundWriteRelationAtomReqBO other = (FscBillRefundWriteRelationAtomReqBO) o;
        // Asking the other object's canEqual as well keeps the comparison symmetric when a
        // subclass narrows which types it accepts.
        if (!other.canEqual(this)) return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        // Long values are compared with equals, not ==, so two separately boxed ids of the same
        // value still match.
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$dealType = this.getDealType();
        Object other$dealType = other.getDealType();
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillRefundWriteRelationAtomReqBO;
    }

    @Override
    public int hashCode() {
        // With refundId 5 and dealType 1, both boxed types hash to their own value here, so the
        // result is (1*59+5)*59+1 = 3777.
        final int PRIME = 59;
        int result = 1;
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillRefundWriteRelationAtomReqBO(refundId=" + this.getRefundId() + ", dealType=" + this.getDealType() + ")";
    }
}
