/*
 * Carries a refund id and a merge flag as a request object on top of FscReqBaseBO, with value
 * equality over just these two fields. The flag starts as false, so a caller that sets only the id
 * still sends a non-null flag. equals and hashCode read both fields through the getters and treat
 * null like any other value, so two requests agree only when both fields match, null included.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinanceRefundShouldPaymentPrintReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000734257385L;
    //退款单id
    private Long refundId;
    //是否合并打印
    private Boolean mergerFlag = false;

    public Long getRefundId() {
        return this.refundId;
    }

    public Boolean getMergerFlag() {
        return this.mergerFlag;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setMergerFlag(final Boolean mergerFlag) {
        this.mergerFlag = mergerFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundShouldPaymentPrintReqBO)) return false;
        final FscFinanceRefundShouldPaymentPrintReqBO other = (FscFinanceRefundShouldPaymentPrintReqBO) o;
        // Asking other.canEqual(this) as well as checking instanceof means a subclass that narrows
        // canEqual cannot be equal to this type from one side only.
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
        return other instanceof FscFinanceRefundShouldPaymentPrintReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        // With both fields null: 1*59+43 = 102, then 102*59+43 = 6061. A default request with
        // refundId null and mergerFlag false gives 102*59 + Boolean.FALSE.hashCode() (1237) =
        // 7255.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $mergerFlag = this.getMergerFlag();
        result = result * PRIME + ($mergerFlag == null ? 43 : $mergerFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceRefundShouldPaymentPrintReqBO(refundId=" + this.getRefundId() + ", mergerFlag=" + this.getMergerFlag() + ")";
    }
}
