/*
 * Field-less response: all instances are equal to one another, hash to 1 and print as the class
 * name alone, regardless of the inherited FscRspBaseBO values.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 同步合同中心单据
 */
public class FscSyncPushYcSaleAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncPushYcSaleAbilityRspBO)) return false;
        final FscSyncPushYcSaleAbilityRspBO other = (FscSyncPushYcSaleAbilityRspBO) o;
        // Once both objects are of this type and canEqual agrees, equality holds with no further
        // comparison.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncPushYcSaleAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncPushYcSaleAbilityRspBO()";
    }
}
