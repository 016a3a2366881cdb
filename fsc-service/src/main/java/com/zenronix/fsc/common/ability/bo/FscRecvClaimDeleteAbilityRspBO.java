/*
 * Response for a claim delete call with no fields beyond FscRspBaseBO; equals accepts any other
 * instance of this type, and hashCode returns the constant 1 to match.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRecvClaimDeleteAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6916987300627552346L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvClaimDeleteAbilityRspBO)) return false;
        final FscRecvClaimDeleteAbilityRspBO other = (FscRecvClaimDeleteAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimDeleteAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public java.lang.String toString() {
        // The text form carries no values, since the class declares none of its own.
        return "FscRecvClaimDeleteAbilityRspBO()";
    }
}
