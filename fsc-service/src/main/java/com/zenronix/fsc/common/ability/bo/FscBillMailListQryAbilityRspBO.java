/*
 * Paged response typed to FscBillMailBO elements that declares no fields of its own. Because
 * equals never calls super.equals and tests only the type and canEqual, any two instances compare
 * equal whatever page data they hold. hashCode returns the constant 1 to stay consistent with
 * that, and toString prints no data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscBillMailBO;

public class FscBillMailListQryAbilityRspBO extends FscRspPageBaseBO<FscBillMailBO> {

    private static final long serialVersionUID = 7023171038233702546L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillMailListQryAbilityRspBO)) {
            return false;
        }
        final FscBillMailListQryAbilityRspBO other = (FscBillMailListQryAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillMailListQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscBillMailListQryAbilityRspBO()";
    }
}
