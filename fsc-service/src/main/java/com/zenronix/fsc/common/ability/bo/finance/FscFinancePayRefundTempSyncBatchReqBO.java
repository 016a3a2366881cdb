/*
 * Carries a pair of ids, refundId and tempId, as a request that extends FscReqBaseBO. equals and
 * hashCode use only these two fields and never call the superclass versions. So two requests with
 * the same pair of ids match even if their inherited fields differ.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 临时订单状态修改
 */
public class FscFinancePayRefundTempSyncBatchReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000661056445L;
    // 退款单id
    private Long refundId;
    // 待退款id
    private Long tempId;

    public Long getRefundId() {
        return refundId;
    }

    public Long getTempId() {
        return tempId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayRefundTempSyncBatchReqBO)) return false;
        final FscFinancePayRefundTempSyncBatchReqBO other = (FscFinancePayRefundTempSyncBatchReqBO) o;
        // canEqual on the other side keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        // A null id matches only a null id; otherwise Long.equals compares the numeric values.
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId))
            return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayRefundTempSyncBatchReqBO;
    }

    @Override
    public int hashCode() {
        // With both ids null the hash is (1*59+43)*59+43 = 6061. Each non-null id contributes its
        // Long hash in place of 43.
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePayRefundTempSyncBatchReqBO(refundId=" + this.getRefundId() + ", tempId=" + this.getTempId() + ")";
    }
}
