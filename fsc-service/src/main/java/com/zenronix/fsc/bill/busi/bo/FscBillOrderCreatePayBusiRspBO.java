package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * Empty response for should-pay creation that adds no fields to FscRspBaseBO.
 */
public class FscBillOrderCreatePayBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7532130778759546689L;

    /**
     * Any two instances are equal once canEqual passes, since super.equals is not called; hashCode
     * returning the constant 1 matches this.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreatePayBusiRspBO)) return false;
        final FscBillOrderCreatePayBusiRspBO other = (FscBillOrderCreatePayBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreatePayBusiRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillOrderCreatePayBusiRspBO()";
    }
}
