/*
 * Response extending FscRspBaseBO with no fields of its own, and with equality that looks at none
 * of the inherited state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSelfAccountPurAutoSettleAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6290298700676330558L;

    @Override
    public String toString() {
        return "FscSelfAccountPurAutoSettleAbilityRspBO()";
    }

    /**
     * Once the type and canEqual checks pass, nothing more is compared, so any two instances of
     * this class are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FscSelfAccountPurAutoSettleAbilityRspBO)) return false;
        FscSelfAccountPurAutoSettleAbilityRspBO that = (FscSelfAccountPurAutoSettleAbilityRspBO) o;
        if (!that.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfAccountPurAutoSettleAbilityRspBO;
    }

    /**
     * Always 1, matching equals, which treats every instance as equal to every other.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
