/*
 * Paged response whose rows are RefundCountBO items, typed through the generic page base class. It
 * declares no fields of its own, so its equality depends only on type.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQryRefundCountListAbilityRspBO extends FscRspPageBaseBO<RefundCountBO> {

    private static final long serialVersionUID = 5947975355044728778L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryRefundCountListAbilityRspBO)) return false;
        final FscQryRefundCountListAbilityRspBO other = (FscQryRefundCountListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryRefundCountListAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // The hash is always 1, which matches equals accepting any instance that passes canEqual.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscQryRefundCountListAbilityRspBO()";
    }
}
