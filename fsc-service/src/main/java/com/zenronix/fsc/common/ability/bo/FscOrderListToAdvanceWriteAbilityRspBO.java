/*
 * Response type that adds no fields of its own to FscRspPageBaseBO typed with FscOrderWriteBO. Its
 * equals, hashCode and toString ignore all inherited content.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscOrderListToAdvanceWriteAbilityRspBO extends FscRspPageBaseBO<FscOrderWriteBO>{

    private static final long serialVersionUID = 3635981287623303131L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderListToAdvanceWriteAbilityRspBO)) return false;
        final FscOrderListToAdvanceWriteAbilityRspBO other = (FscOrderListToAdvanceWriteAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Any two instances of this class are equal, whatever their inherited values hold.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderListToAdvanceWriteAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // The hash is always 1, which matches equals treating every instance alike.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderListToAdvanceWriteAbilityRspBO()";
    }
}
