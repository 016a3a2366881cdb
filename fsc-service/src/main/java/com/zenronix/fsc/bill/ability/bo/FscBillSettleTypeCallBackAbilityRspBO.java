/*
 * Response for the settle-type callback that declares no fields of its own, so every instance
 * equals every other instance of this type and hashes the same.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillSettleTypeCallBackAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * Only the type check and canEqual decide the result; inherited fields are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSettleTypeCallBackAbilityRspBO)) return false;
        final FscBillSettleTypeCallBackAbilityRspBO other = (FscBillSettleTypeCallBackAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSettleTypeCallBackAbilityRspBO;
    }

    /**
     * Always returns 1, which agrees with equals treating all instances as equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillSettleTypeCallBackAbilityRspBO()";
    }
}
