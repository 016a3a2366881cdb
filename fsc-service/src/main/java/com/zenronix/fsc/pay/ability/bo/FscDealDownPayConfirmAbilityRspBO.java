/*
 * Response type for the downstream payment confirmation that declares no fields of its own.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 下游财务确认付款 Response Bo
 */
public class FscDealDownPayConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7405292285507968753L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealDownPayConfirmAbilityRspBO)) return false;
        FscDealDownPayConfirmAbilityRspBO other = (FscDealDownPayConfirmAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // With no own fields to compare, any two instances that pass both type checks are equal,
        // whatever inherited state they hold.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscDealDownPayConfirmAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Constant 1 for every instance, consistent with all instances being equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscDealDownPayConfirmAbilityRspBO()";
    }
}
