/*
 * Carries three Long identifiers (tempId, refundId, fscOrderId) as a request object on top of
 * FscReqBaseBO. It has value-based equals, hashCode and toString built from the getters. All three
 * methods read the same fields in the same order, so two instances that compare equal also hash
 * alike. Fields inherited from FscReqBaseBO take part in none of them.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscRefundInvoiceTempSyncReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000161349764L;


    /**
     * 临时id
     */
    private Long tempId;

    /**
     * 发票退回单id
     */
    private Long refundId;

    /**
     * 发票退回结算单id
     */
    private Long fscOrderId;

    public Long getTempId() {
        return tempId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Two nulls in the same field count as a match, and the first differing field returns false.
     * The canEqual call on the other object lets a subclass that narrows canEqual refuse equality
     * in both directions.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRefundInvoiceTempSyncReqBO)) {
            return false;
        }
        FscRefundInvoiceTempSyncReqBO other = (FscRefundInvoiceTempSyncReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$tempId = this.getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) {
            return false;
        }
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundInvoiceTempSyncReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, or 43 when null. With all three null
        // this runs 1 → 102 → 6061 → 357642. With tempId=1 and the rest null it runs 60 → 3583 →
        // 211440.
        final int PRIME = 59;
        int result = 1;
        Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscRefundInvoiceTempSyncReqBO(tempId=" + this.getTempId() + ", refundId=" + this.getRefundId() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }
}
