/*
 * Response with no fields of its own beyond the common response base. Any two instances of this
 * class are equal and hash to 1, whatever the base class holds.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscDeleteFinanceTempAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7699012221229006801L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscDeleteFinanceTempAbilityRspBO)) {
            return false;
        }
        final FscDeleteFinanceTempAbilityRspBO other = (FscDeleteFinanceTempAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // There are no fields to compare, so passing the two type checks is enough.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDeleteFinanceTempAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscDeleteFinanceTempAbilityRspBO()";
    }
}
