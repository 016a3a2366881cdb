/*
 * Response type that declares no fields of its own. equals accepts any instance of this type,
 * hashCode is always 1, and toString shows no values, so all instances compare equal whatever
 * FscRspBaseBO state they carry.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayBillDetailAssemblyAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -2580570811464515904L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillDetailAssemblyAbilityRspBO)) return false;
        final FscPayBillDetailAssemblyAbilityRspBO other = (FscPayBillDetailAssemblyAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillDetailAssemblyAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPayBillDetailAssemblyAbilityRspBO()";
    }
}
