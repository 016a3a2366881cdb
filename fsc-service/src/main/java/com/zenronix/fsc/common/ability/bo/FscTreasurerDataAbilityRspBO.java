/*
 * Response object that adds no fields to FscRspBaseBO, keeping only its own serialization
 * identifier and value methods.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscTreasurerDataAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 959494194016797474L;

    /**
     * Checks only the type and canEqual, so any two instances compare equal whatever inherited
     * fields hold, and hashCode always returns 1 to match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTreasurerDataAbilityRspBO)) return false;
        final FscTreasurerDataAbilityRspBO other = (FscTreasurerDataAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTreasurerDataAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscTreasurerDataAbilityRspBO()";
    }
}
