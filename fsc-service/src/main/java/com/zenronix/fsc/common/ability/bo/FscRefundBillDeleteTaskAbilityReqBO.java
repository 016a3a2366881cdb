/*
 * Request object for a refund bill delete task that declares no fields beyond FscReqBaseBO; every
 * instance equals every other and hashes to 1.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscRefundBillDeleteTaskAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRefundBillDeleteTaskAbilityReqBO)) return false;
        final FscRefundBillDeleteTaskAbilityReqBO other = (FscRefundBillDeleteTaskAbilityReqBO) o;
        // Only the type checks run, so inherited fields from FscReqBaseBO are not compared, and
        // toString prints just the class name.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundBillDeleteTaskAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "FscRefundBillDeleteTaskAbilityReqBO()";
    }
}
