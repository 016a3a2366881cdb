/*
 * Paged response type whose page items are Long values, carried by the inherited FscRspPageBaseBO.
 * It declares no fields of its own, so equals, hashCode and toString here depend only on the
 * runtime type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscOrderRelationQryAbilityRspBO extends FscRspPageBaseBO<Long> {

    private static final long serialVersionUID = -3009477222329178188L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderRelationQryAbilityRspBO)) return false;
        final FscOrderRelationQryAbilityRspBO other = (FscOrderRelationQryAbilityRspBO) o;
        // A subclass that overrides canEqual can refuse the match, which keeps equality symmetric
        // across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderRelationQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderRelationQryAbilityRspBO()";
    }
}
