/*
 * A response type with no fields of its own. equals and hashCode ignore anything inherited from
 * FscRspBaseBO, so all instances of this class itself are equal and hash alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderForClaimSynAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1494780843222911678L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderForClaimSynAbilityRspBO)) return false;
        final FscOrderForClaimSynAbilityRspBO other = (FscOrderForClaimSynAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderForClaimSynAbilityRspBO;
    }

    /**
     * This is always 1, consistent with equals accepting any instance of this type.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderForClaimSynAbilityRspBO()";
    }
}
