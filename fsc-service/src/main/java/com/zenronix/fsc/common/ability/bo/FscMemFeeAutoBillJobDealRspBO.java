/*
 * Empty response for the member-fee auto billing job; it adds no fields to the response base and
 * treats every instance as equal to every other.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscMemFeeAutoBillJobDealRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemFeeAutoBillJobDealRspBO)) return false;
        final FscMemFeeAutoBillJobDealRspBO other = (FscMemFeeAutoBillJobDealRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeAutoBillJobDealRspBO;
    }

    /**
     * Constant 1 for every instance, keeping it in line with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscMemFeeAutoBillJobDealRspBO()";
    }
}
