/*
 * A response type with no fields of its own. equals and hashCode ignore anything inherited from
 * FscRspBaseBO, so instances of this class itself are all equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderDetailInAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 906632178759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderDetailInAbilityRspBO)) return false;
        final FscOrderDetailInAbilityRspBO other = (FscOrderDetailInAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderDetailInAbilityRspBO;
    }

    /**
     * This returns the constant 1 for every instance, matching equals, which treats every instance
     * as equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderDetailInAbilityRspBO()";
    }
}
