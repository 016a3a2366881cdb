/*
 * Response of the claim-confirm call that adds no fields of its own. Its equals treats any two
 * instances as equal and hashCode always returns 1, since neither looks at state inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * FSC
 * 挂账确认组合服务 Rsp
 *
 */
public class FscPayClaimConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546625L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimConfirmAbilityRspBO)) {
            return false;
        }
        final FscPayClaimConfirmAbilityRspBO other = (FscPayClaimConfirmAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimConfirmAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        // Prints only the class name with empty parentheses; inherited fields do not appear.
        return "FscPayClaimConfirmAbilityRspBO()";
    }
}
