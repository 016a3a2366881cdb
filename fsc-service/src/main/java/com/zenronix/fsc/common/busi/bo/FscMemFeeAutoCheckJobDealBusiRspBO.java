/*
 * Response type that adds no fields to FscRspBaseBO; equality ignores inherited state, so any two
 * instances of this exact type are equal.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscMemFeeAutoCheckJobDealBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemFeeAutoCheckJobDealBusiRspBO)) return false;
        final FscMemFeeAutoCheckJobDealBusiRspBO other = (FscMemFeeAutoCheckJobDealBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeAutoCheckJobDealBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the constant 1, consistent with equals treating all instances
        // alike.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscMemFeeAutoCheckJobDealBusiRspBO()";
    }
}
