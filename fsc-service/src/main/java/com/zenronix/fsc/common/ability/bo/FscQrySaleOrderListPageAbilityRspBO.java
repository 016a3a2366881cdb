/*
 * Paged response for a sale-order list query whose page entries are FscQrySaleOrderListPageBO. It
 * declares no fields, so all of its data comes from the base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQrySaleOrderListPageAbilityRspBO extends FscRspPageBaseBO<FscQrySaleOrderListPageBO> {
    private static final long serialVersionUID = 581737245183647903L;

    @Override
    public boolean equals(final Object o) {
        // Only type is checked, with no call to super.equals, so any two instances that pass these
        // checks are equal whatever page data they hold.
        if (o == this) return true;
        if (!(o instanceof FscQrySaleOrderListPageAbilityRspBO)) return false;
        final FscQrySaleOrderListPageAbilityRspBO other = (FscQrySaleOrderListPageAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQrySaleOrderListPageAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Always 1, which matches equals ignoring the inherited state.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscQrySaleOrderListPageAbilityRspBO()";
    }
}
