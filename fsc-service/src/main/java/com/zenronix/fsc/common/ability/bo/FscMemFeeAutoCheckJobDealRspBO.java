/*
 * Empty response for the member-fee auto check job: no fields beyond the response base, and any
 * two instances compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscMemFeeAutoCheckJobDealRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemFeeAutoCheckJobDealRspBO)) return false;
        final FscMemFeeAutoCheckJobDealRspBO other = (FscMemFeeAutoCheckJobDealRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeAutoCheckJobDealRspBO;
    }

    /**
     * Always 1, matching equals, which never tells two instances apart.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    /**
     * Prints the class name with empty brackets, as there are no fields.
     */
    @Override
    public String toString() {
        return "FscMemFeeAutoCheckJobDealRspBO()";
    }
}
