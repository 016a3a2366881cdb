/*
 * Empty response for re-creating should-pay records, adding nothing to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderCreateReopenShouldPayBusiRspBO extends FscRspBaseBO {
    /**
     * Every instance equals every other once canEqual passes, because super.equals is not
     * consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateReopenShouldPayBusiRspBO)) return false;
        final FscBillOrderCreateReopenShouldPayBusiRspBO other = (FscBillOrderCreateReopenShouldPayBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateReopenShouldPayBusiRspBO;
    }

    /**
     * Returns 1 for every instance, consistent with equals treating all instances alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillOrderCreateReopenShouldPayBusiRspBO()";
    }
}
