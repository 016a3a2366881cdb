/*
 * Response type with no fields of its own beyond FscRspBaseBO, so equals, hashCode and toString
 * here read no state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscAccountCreditStatusChangeAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID =  214553538416774396L;
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscAccountCreditStatusChangeAbilityRspBO)) {
            return false;
        }
        final FscAccountCreditStatusChangeAbilityRspBO other = (FscAccountCreditStatusChangeAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Any two instances that pass the canEqual check are equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountCreditStatusChangeAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Constant 1 keeps hashCode consistent with the equals above, which treats such instances
        // as equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountCreditStatusChangeAbilityRspBO()";
    }
}
