/*
 * Response type with no fields of its own beyond a serial version, so any two instances compare
 * equal and all hash to 1.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 描述： FscOrderReconciliationAbilityRspBO
 *
 */
public class FscOrderReconciliationAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1245627136171056678L;

    /**
     * Inherited fields are not compared, so equality only needs the other object to be of this
     * type and to accept this one through canEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderReconciliationAbilityRspBO)) return false;
        FscOrderReconciliationAbilityRspBO other = (FscOrderReconciliationAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscOrderReconciliationAbilityRspBO;
    }

    /**
     * A constant 1 matches equals, which treats all instances alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderReconciliationAbilityRspBO()";
    }
}
