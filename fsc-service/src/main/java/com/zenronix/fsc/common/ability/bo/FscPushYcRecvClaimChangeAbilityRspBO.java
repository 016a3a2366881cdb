/*
 * Response type for a claim-change push with no fields of its own; its equality, hashing and text
 * ignore whatever FscRspBaseBO holds.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushYcRecvClaimChangeAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3158130342668257117L;

    /**
     * Returns true for any two instances of this type, since nothing after canEqual is compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcRecvClaimChangeAbilityRspBO)) return false;
        final FscPushYcRecvClaimChangeAbilityRspBO other = (FscPushYcRecvClaimChangeAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcRecvClaimChangeAbilityRspBO;
    }

    /**
     * Always 1, consistent with every instance being equal.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscPushYcRecvClaimChangeAbilityRspBO()";
    }
}
