/*
 * Adds no fields to FscRspBaseBO, so all its value methods treat every instance of this type
 * alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description: 销售冲销单推送内容中台
 */
public class FscPushNewYcSaleSettleChargeAgainstAbilityRspBO extends FscRspBaseBO {
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushNewYcSaleSettleChargeAgainstAbilityRspBO)) return false;
        FscPushNewYcSaleSettleChargeAgainstAbilityRspBO other = (FscPushNewYcSaleSettleChargeAgainstAbilityRspBO) o;
        // The reverse canEqual check fails only for a subclass that overrides canEqual to reject
        // this type; otherwise equality is true here.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushNewYcSaleSettleChargeAgainstAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // With no fields to mix in, the hash is the constant 1 for every instance.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushNewYcSaleSettleChargeAgainstAbilityRspBO()";
    }
}
