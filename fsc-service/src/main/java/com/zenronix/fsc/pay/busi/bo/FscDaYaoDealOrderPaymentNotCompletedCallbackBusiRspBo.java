/*
 * Response for the payment-not-completed callback that adds no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 32234508441016333L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo)) return false;
        final FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo other = (FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        // With no fields of its own, any two instances of this class that pass the type checks are
        // equal, whatever their inherited state.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Always returns 1, which agrees with equals treating all instances alike.
        return result;
    }

    @Override
    public String toString() {
        return "FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo()";
    }
}
