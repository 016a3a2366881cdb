/*
 * Response to the refund back request; it declares no fields, so its content is only what
 * FscRspBaseBO provides.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillClaimRefundBackBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6321430778751545589L;

    /**
     * Any two instances are equal once canEqual passes, because there are no declared fields to
     * compare.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillClaimRefundBackBusiRspBO)) return false;
        final FscBillClaimRefundBackBusiRspBO other = (FscBillClaimRefundBackBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillClaimRefundBackBusiRspBO;
    }

    /**
     * Always 1, consistent with an equals that treats every instance alike.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillClaimRefundBackBusiRspBO()";
    }
}
