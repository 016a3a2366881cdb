/*
 * Response object for the credit occupy, release and deduct service group that adds no fields of
 * its own. Its equals, hashCode and toString ignore every state inherited from FscRspBaseBO, so
 * any two instances compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 授信占用 解除 扣减 服务组 接口出参
 */
public class FscCreditDeductAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6581943043072903026L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCreditDeductAbilityRspBO)) {
            return false;
        }
        FscCreditDeductAbilityRspBO other = (FscCreditDeductAbilityRspBO) o;
        // The reverse canEqual check lets a subclass that overrides canEqual refuse equality,
        // keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreditDeductAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 agrees with equals: all instances are equal, so they must share one hash.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscCreditDeductAbilityRspBO()";
    }
}
