/*
 * Paged response whose rows are RefundListBO items. It has no fields of its own, so equality
 * depends only on type and the hash is the constant 1.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQryRefundListAbilityRspBO extends FscRspPageBaseBO<RefundListBO> {

    private static final long serialVersionUID = -6928069888974001464L;

    /**
     * Equal to any object of this type whose canEqual accepts this one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryRefundListAbilityRspBO)) return false;
        final FscQryRefundListAbilityRspBO other = (FscQryRefundListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryRefundListAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscQryRefundListAbilityRspBO()";
    }
}
