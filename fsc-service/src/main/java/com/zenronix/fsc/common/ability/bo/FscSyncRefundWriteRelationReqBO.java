/*
 * Request naming one refund by id together with an integer deal type, both nullable and set
 * without checks; equality, hashing and the text form use just these two fields, in that order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscSyncRefundWriteRelationReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;
    private Long refundId;
    private Integer dealType;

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
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncRefundWriteRelationReqBO)) return false;
        final FscSyncRefundWriteRelationReqBO other = (FscSyncRefundWriteRelationReqBO) o;
        // canEqual is asked of the other side so a subclass that narrows it keeps equals
        // symmetric; FscReqBaseBO fields are not compared.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        // dealType is compared only after refundId has matched, and two nulls count as equal.
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncRefundWriteRelationReqBO;
    }

    @Override
    public int hashCode() {
        // Both fields null gives (1 * 59 + 43) * 59 + 43 = 6061; refundId 1 with dealType 2 gives
        // (1 * 59 + 1) * 59 + 2 = 3542.
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncRefundWriteRelationReqBO(refundId=" + this.getRefundId() + ", dealType=" + this.getDealType() + ")";
    }
}
