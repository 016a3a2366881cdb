/*
 * Holds three nullable Long identifiers: an order id, a temp id and a refund id. Callers fill them
 * through the setters and read them through the getters. equals, hashCode and toString each read
 * all three fields through the getters, so two requests with the same three values compare equal
 * and hash alike.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

public class FscFinanceRefundTempQryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    private Long tempId;

    /**
     * refundID
     */
    private Long refundId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getTempId() {
        return tempId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundTempQryAtomReqBO)) return false;
        final FscFinanceRefundTempQryAtomReqBO other = (FscFinanceRefundTempQryAtomReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with this class, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$fscOrderId = this.getFscOrderId();
        final java.lang.Object other$fscOrderId = other.getFscOrderId();
        // This is a null-safe comparison: two nulls count as equal, and null against a non-null
        // value counts as unequal.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final java.lang.Object this$tempId = this.getTempId();
        final java.lang.Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final java.lang.Object this$refundId = this.getRefundId();
        final java.lang.Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        return true;
    }

    /**
     * Subclasses that add fields are expected to override this, so they are not judged equal to
     * plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundTempQryAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $fscOrderId = this.getFscOrderId();
        // Each field folds into the running result as result * 59 plus the field's hash, or 43 for
        // null. With all three fields null, this gives 1*59+43=102, then 6061, then 357642.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final java.lang.Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final java.lang.Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "FscFinanceRefundTempQryAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", tempId=" + this.getTempId() +
                ", refundId=" + this.getRefundId() + ")";
    }
}
