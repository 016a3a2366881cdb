/*
 * Response type for a paged list of FscPayCheckBO records; it declares no fields of its own, and
 * its equals, hashCode and toString never read the inherited page data.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscPayCheckBO;

public class FscPayQueryPayCheckListAbilityRspBO extends FscRspPageBaseBO<FscPayCheckBO> {
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayQueryPayCheckListAbilityRspBO)) return false;
        final FscPayQueryPayCheckListAbilityRspBO other = (FscPayQueryPayCheckListAbilityRspBO) o;
        // A subclass that overrides canEqual can refuse equality here, which keeps the comparison
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayQueryPayCheckListAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 agrees with equals, which treats every instance as equal.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPayQueryPayCheckListAbilityRspBO()";
    }
}
