/*
 * Empty response for the refund invoice change step. It adds no fields to FscRspBaseBO, and its
 * equals, hashCode and toString ignore any inherited state.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderRefundInvoiceChangeBusiRspBO extends FscRspBaseBO {
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundInvoiceChangeBusiRspBO)) return false;
        final FscBillOrderRefundInvoiceChangeBusiRspBO other = (FscBillOrderRefundInvoiceChangeBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundInvoiceChangeBusiRspBO;
    }

    /**
     * Always returns 1, which matches equals, since any two instances of this class are equal.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillOrderRefundInvoiceChangeBusiRspBO()";
    }
}
