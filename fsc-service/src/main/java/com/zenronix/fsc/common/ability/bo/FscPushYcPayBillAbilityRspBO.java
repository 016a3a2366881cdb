/*
 * Response type for a pay-bill push that inherits its state from FscRspBaseBO, while its own
 * equality, hashing and text ignore that state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushYcPayBillAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759549841L;

    /**
     * Every instance equals every other instance of this type, whatever values the inherited
     * fields hold.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcPayBillAbilityRspBO)) return false;
        final FscPushYcPayBillAbilityRspBO other = (FscPushYcPayBillAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcPayBillAbilityRspBO;
    }

    /**
     * Constant 1, so all instances share one hash bucket.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    /**
     * Prints only the class name with empty parentheses and leaves out the inherited fields.
     */
    public String toString() {
        return "FscPushYcPayBillAbilityRspBO()";
    }
}
