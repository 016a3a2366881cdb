/*
 * A response type that declares no fields of its own. equals and hashCode consult nothing
 * inherited from FscRspBaseBO, so any two instances of this class compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscNewYcPushReleaseCashAbilityRspBO extends FscRspBaseBO {

    @Override
    public boolean equals( final Object o) {
        if ( o == this) {
            return true;
        }
        if (!( o instanceof FscNewYcPushReleaseCashAbilityRspBO)) {
            return false;
        }
        final FscNewYcPushReleaseCashAbilityRspBO other = ( FscNewYcPushReleaseCashAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual( final Object other) {
        return other instanceof FscNewYcPushReleaseCashAbilityRspBO;
    }

    /**
     * This is a constant 1 for every instance, which stays consistent with equals treating all
     * instances as equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscNewYcPushReleaseCashAbilityRspBO()";
    }
}
