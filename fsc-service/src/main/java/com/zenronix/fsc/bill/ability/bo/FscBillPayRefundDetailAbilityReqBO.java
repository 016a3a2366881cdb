/*
 * Request that identifies the refund detail to look up, by refund id or temporary id. Both fields
 * are stored as given, null allowed, and equals and hashCode use exactly these two in the same
 * order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description 退款单详情ABILITYBO
 */
public class FscBillPayRefundDetailAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6321513538116774396L;
    /**
     * 退款流水id
     */
    private Long refundId;
    /**
     * 临时单id
     */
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

    /**
     * Null matches only null for each field, and inherited base fields are ignored.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPayRefundDetailAbilityReqBO)) return false;
        final FscBillPayRefundDetailAbilityReqBO other = (FscBillPayRefundDetailAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillPayRefundDetailAbilityReqBO;
    }

    /**
     * Uses the same 59/43 scheme over two fields. For example, with refundId 5 and tempId null:
     * (1*59+5)*59+43 = 64*59+43 = 3819.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    public String toString() {
        return "FscBillPayRefundDetailAbilityReqBO(refundId=" + this.getRefundId() + ", tempId=" + this.getTempId() + ")";
    }
}
