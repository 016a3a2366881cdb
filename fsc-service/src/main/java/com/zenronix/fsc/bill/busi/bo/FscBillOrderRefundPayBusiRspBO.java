/*
 * Empty response for the refund pay step, with no state of its own beyond FscRspBaseBO and a
 * serial version id.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderRefundPayBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3621430778759546689L;


    /**
     * Any two instances compare equal, and hashCode returns 1 for each, because no inherited state
     * is consulted by either.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundPayBusiRspBO)) return false;
        final FscBillOrderRefundPayBusiRspBO other = (FscBillOrderRefundPayBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundPayBusiRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderRefundPayBusiRspBO()";
    }
}
