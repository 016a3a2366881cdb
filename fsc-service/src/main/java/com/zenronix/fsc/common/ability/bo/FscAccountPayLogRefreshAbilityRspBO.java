/*
 * Response type with no fields of its own: any two instances compare equal through canEqual, hash
 * to the constant 1, and print an empty field list, whatever the inherited state holds.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscAccountPayLogRefreshAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -3729503109322697523L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountPayLogRefreshAbilityRspBO)) return false;
        final FscAccountPayLogRefreshAbilityRspBO other = (FscAccountPayLogRefreshAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountPayLogRefreshAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // No fields feed the hash, so the starting value 1 is returned unchanged.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountPayLogRefreshAbilityRspBO()";
    }
}
