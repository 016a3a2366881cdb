/*
 * A response type that adds no fields to FscRspBaseBO. Any two instances compare equal and hash to
 * 1, since equals and hashCode ignore inherited state.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 预付款同步合同信息
 */
public class FscFinancePrePayContractUpdateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePrePayContractUpdateAbilityRspBO)) return false;
        final FscFinancePrePayContractUpdateAbilityRspBO other = (FscFinancePrePayContractUpdateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePrePayContractUpdateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Returns 1 for every instance, which matches equals treating all instances as equal.
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePrePayContractUpdateAbilityRspBO()";
    }
}
