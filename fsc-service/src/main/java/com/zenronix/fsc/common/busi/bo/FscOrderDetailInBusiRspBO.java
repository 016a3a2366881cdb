/*
 * An empty response holder that adds no fields, so equality only checks the runtime types on both
 * sides, the hash is fixed at 1, and toString shows no values.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderDetailInBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 906763214759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderDetailInBusiRspBO)) return false;
        final FscOrderDetailInBusiRspBO other = (FscOrderDetailInBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderDetailInBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // PRIME is never applied because there are no fields to fold in, which leaves the starting
        // value.
        return result;
    }

    public String toString() {
        return "FscOrderDetailInBusiRspBO()";
    }
}
