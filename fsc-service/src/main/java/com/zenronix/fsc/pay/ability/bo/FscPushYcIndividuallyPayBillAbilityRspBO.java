/*
 * Empty response for the individual bill push: with no own fields, any two instances of this class
 * are equal and share the hash 1.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushYcIndividuallyPayBillAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcIndividuallyPayBillAbilityRspBO)) return false;
        FscPushYcIndividuallyPayBillAbilityRspBO other = (FscPushYcIndividuallyPayBillAbilityRspBO) o;
        // Nothing beyond the type check is compared, so state inherited from FscRspBaseBO does not
        // affect the result.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushYcIndividuallyPayBillAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushYcIndividuallyPayBillAbilityRspBO()";
    }
}
