/*
 * Response for the auto-settle pre-processing call that adds no fields to its base class. Any two
 * instances compare equal and every instance hashes to 1, since neither method looks at inherited
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscAutoSettlePreDealBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -461101827488257165L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAutoSettlePreDealBusiRspBO)) return false;
        final FscAutoSettlePreDealBusiRspBO other = (FscAutoSettlePreDealBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    /**
     * Kept so a subclass can refuse equality with this type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoSettlePreDealBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "FscAutoSettlePreDealBusiRspBO()";
    }
}
