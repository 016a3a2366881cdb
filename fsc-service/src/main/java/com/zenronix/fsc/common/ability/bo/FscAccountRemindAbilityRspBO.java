/*
 * Marks the reply of an account reminder call, holding only what FscRspBaseBO provides. Its own
 * equals treats any two instances as equal, hashCode always returns 1, and toString prints no
 * values.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscAccountRemindAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3315865774383703076L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountRemindAbilityRspBO)) return false;
        final FscAccountRemindAbilityRspBO other = (FscAccountRemindAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    /**
     * A subclass overriding this hook keeps its instances from equaling plain ones.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountRemindAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountRemindAbilityRspBO()";
    }
}
