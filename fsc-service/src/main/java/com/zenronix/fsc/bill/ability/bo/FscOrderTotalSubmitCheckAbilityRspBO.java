/*
 * Response for the total-submit check; it adds no fields to FscRspBaseBO, so anything it reports
 * lies in the state the base class carries.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderTotalSubmitCheckAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1264760293125605962L;
    /**
     * Any two instances that pass the canEqual check are equal, and hashCode is the constant 1 to
     * match; inherited fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderTotalSubmitCheckAbilityRspBO)) return false;
        final FscOrderTotalSubmitCheckAbilityRspBO other = (FscOrderTotalSubmitCheckAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderTotalSubmitCheckAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscOrderTotalSubmitCheckAbilityRspBO()";
    }
}
