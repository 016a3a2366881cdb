/*
 * Response for payment creation with no fields of its own, so anything it reports lives in
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderCreatePayAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5964430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreatePayAbilityRspBO)) return false;
        final FscBillOrderCreatePayAbilityRspBO other = (FscBillOrderCreatePayAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Any two instances of this exact class compare equal, since there is nothing further to
        // compare.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreatePayAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Returns 1 for every instance, consistent with equals treating them all as equal.
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderCreatePayAbilityRspBO()";
    }
}
