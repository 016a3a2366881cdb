/*
 * Response object for a claim credit deduction call that adds no fields to FscRspBaseBO; equals
 * treats every instance of this type as equal, and hashCode returns 1 to match.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRecvClaimCreditDeductAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvClaimCreditDeductAbilityRspBO)) return false;
        final FscRecvClaimCreditDeductAbilityRspBO other = (FscRecvClaimCreditDeductAbilityRspBO) o;
        // Asking the other side's canEqual lets a subclass that overrides it refuse equality,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimCreditDeductAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "FscRecvClaimCreditDeductAbilityRspBO()";
    }
}
