/*
 * Empty response for cancelling a special refund. It declares no fields beyond FscRspBaseBO and a
 * serial version id.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderSpecialRefundCancelBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 632520778759546689L;


    /**
     * All instances compare equal, and hashCode returns 1 for each, so inherited response fields
     * never affect either result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderSpecialRefundCancelBusiRspBO)) return false;
        final FscBillOrderSpecialRefundCancelBusiRspBO other = (FscBillOrderSpecialRefundCancelBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderSpecialRefundCancelBusiRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderSpecialRefundCancelBusiRspBO()";
    }
}
