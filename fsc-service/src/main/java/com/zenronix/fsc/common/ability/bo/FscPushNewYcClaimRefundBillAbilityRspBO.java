/*
 * Response type with no fields of its own. equals treats any two instances as equal once canEqual
 * agrees, and hashCode returns the constant 1 to match, so inherited FscRspBaseBO state affects
 * neither.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @description: 中台推送合同套打相关bo
 */
public class FscPushNewYcClaimRefundBillAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPushNewYcClaimRefundBillAbilityRspBO)) {
            return false;
        } else {
            FscPushNewYcClaimRefundBillAbilityRspBO other = (FscPushNewYcClaimRefundBillAbilityRspBO)o;
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushNewYcClaimRefundBillAbilityRspBO;
    }

    /**
     * A fixed value is consistent with an equals that looks at no state.
     */
    @Override
    public int hashCode() {
        int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscPushNewYcClaimRefundBillAbilityRspBO()";
    }
}
