/*
 * Response for the payment-order resend that adds no fields to FscRspBaseBO. Because equals looks
 * at no fields, any two instances are equal whatever state they inherit.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscReSendPayOrderToExtSystemBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1433106359416397522L;

    /**
     * The superclass equals is skipped, so inherited response data never affects the outcome.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscReSendPayOrderToExtSystemBusiRspBO)) {
            return false;
        }
        final FscReSendPayOrderToExtSystemBusiRspBO other = (FscReSendPayOrderToExtSystemBusiRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscReSendPayOrderToExtSystemBusiRspBO;
    }

    /**
     * No field is folded in, so every instance hashes to the seed value 1.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscReSendPayOrderToExtSystemBusiRspBO()";
    }
}
