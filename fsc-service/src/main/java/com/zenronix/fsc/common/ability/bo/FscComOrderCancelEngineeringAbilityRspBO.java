/*
 * Carries the result of a multi-order cancel call and adds no fields of its own to the base
 * response class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscComOrderCancelEngineeringAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3394797418140187430L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderCancelEngineeringAbilityRspBO)) return false;
        final FscComOrderCancelEngineeringAbilityRspBO other = (FscComOrderCancelEngineeringAbilityRspBO) o;
        // Inherited fields are not compared, so all instances of this type are equal to each
        // other.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderCancelEngineeringAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Constant hash, consistent with that equality.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscComOrderCancelEngineeringAbilityRspBO()";
    }
}
