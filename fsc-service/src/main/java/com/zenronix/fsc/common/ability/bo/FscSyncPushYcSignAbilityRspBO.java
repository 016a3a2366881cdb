/*
 * Response with no fields of its own, so every instance equals every other, the hash is always 1
 * and toString prints only the class name, whatever FscRspBaseBO holds.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 同步合同中心单据
 */
public class FscSyncPushYcSignAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7496085468501056418L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncPushYcSignAbilityRspBO)) return false;
        final FscSyncPushYcSignAbilityRspBO other = (FscSyncPushYcSignAbilityRspBO) o;
        // No field comparison follows the type checks, so differing inherited values never make
        // two instances unequal.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncPushYcSignAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncPushYcSignAbilityRspBO()";
    }
}
