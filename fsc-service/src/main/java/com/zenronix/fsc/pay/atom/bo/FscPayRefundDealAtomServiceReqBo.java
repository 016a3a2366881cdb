/*
 * Request object for a refund-processing step that carries only the id of the refund order, with
 * value equality, hashing and a readable string built on that one field.
 */
package com.zenronix.fsc.pay.atom.bo;

import java.io.Serializable;

public class FscPayRefundDealAtomServiceReqBo implements Serializable {

    private static final long serialVersionUID = -5382329444976345178L;
    /**
     * 退款单id
     */
    private Long payBackOutOrderId;

    public Long getPayBackOutOrderId() {
        return payBackOutOrderId;
    }

    public void setPayBackOutOrderId(Long payBackOutOrderId) {
        this.payBackOutOrderId = payBackOutOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayRefundDealAtomServiceReqBo)) return false;
        final FscPayRefundDealAtomServiceReqBo other = (FscPayRefundDealAtomServiceReqBo) o;
        // The argument's canEqual must also accept this object, so a subclass that narrows
        // canEqual will not compare equal to a plain instance; two objects whose ids are both null
        // are equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payBackOutOrderId = this.getPayBackOutOrderId();
        final Object other$payBackOutOrderId = other.getPayBackOutOrderId();
        if (this$payBackOutOrderId == null ? other$payBackOutOrderId != null : !this$payBackOutOrderId.equals(other$payBackOutOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRefundDealAtomServiceReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payBackOutOrderId = this.getPayBackOutOrderId();
        // With a null id the result is 1 * 59 + 43 = 102; otherwise it is 59 plus the id's own
        // hash.
        result = result * PRIME + ($payBackOutOrderId == null ? 43 : $payBackOutOrderId.hashCode());
        return result;
    }

    public String toString() {
        return "FscPayRefundDealAtomServiceReqBo(payBackOutOrderId=" + this.getPayBackOutOrderId() + ")";
    }
}
