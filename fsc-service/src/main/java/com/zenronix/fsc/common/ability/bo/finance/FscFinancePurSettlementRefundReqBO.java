/*
 * Request holding the id of the refund record to print and a flag choosing between merging all
 * detail lines and summarising by order; equals, hashCode and toString cover both fields and
 * nothing from the base class.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinancePurSettlementRefundReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000171035226L;
    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 是否合并打印 true:  所有明细合并打印 false: 按订单汇总打印
     */
    private Boolean mergerFlag = false;

    public Long getRefundId() {
        return refundId;
    }

    public Boolean getMergerFlag() {
        return mergerFlag;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setMergerFlag(Boolean mergerFlag) {
        this.mergerFlag = mergerFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurSettlementRefundReqBO)) return false;
        final FscFinancePurSettlementRefundReqBO other = (FscFinancePurSettlementRefundReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$mergerFlag = this.getMergerFlag();
        final Object other$mergerFlag = other.getMergerFlag();
        if (this$mergerFlag == null ? other$mergerFlag != null : !this$mergerFlag.equals(other$mergerFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurSettlementRefundReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // For a fresh request with no id and the default flag the hash is (1*59+43)*59+1237 =
        // 7255, since null contributes 43 and Boolean.FALSE hashes to 1237.
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $mergerFlag = this.getMergerFlag();
        result = result * PRIME + ($mergerFlag == null ? 43 : $mergerFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePurSettlementRefundReqBO(refundId=" + this.getRefundId() + ", mergerFlag=" + this.getMergerFlag() + ")";
    }
}
