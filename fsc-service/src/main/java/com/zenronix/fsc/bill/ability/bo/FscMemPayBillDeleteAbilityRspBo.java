/*
 * Empty response for the bill deletion call; any two instances compare equal and all hash to 1,
 * since no fields, own or inherited, are looked at.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscMemPayBillDeleteAbilityRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = -6246383847469502423L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemPayBillDeleteAbilityRspBo)) return false;
        final FscMemPayBillDeleteAbilityRspBo other = (FscMemPayBillDeleteAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemPayBillDeleteAbilityRspBo;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals here because equals never compares any
        // field.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscMemPayBillDeleteAbilityRspBo()";
    }
}
