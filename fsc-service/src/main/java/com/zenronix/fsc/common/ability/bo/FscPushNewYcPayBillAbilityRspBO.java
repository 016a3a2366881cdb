/*
 * Response type with no fields of its own: all instances compare equal to one another once
 * canEqual agrees. hashCode is the constant 1, and toString names no fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @description: 中台推送新合同账单套打返回参数
 */
public class FscPushNewYcPayBillAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPushNewYcPayBillAbilityRspBO)) {
            return false;
        } else {
            FscPushNewYcPayBillAbilityRspBO other = (FscPushNewYcPayBillAbilityRspBO)o;
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushNewYcPayBillAbilityRspBO;
    }

    /**
     * The constant keeps hashCode consistent with an equals that ignores all state.
     */
    @Override
    public int hashCode() {
        int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscPushNewYcPayBillAbilityRspBO()";
    }
}
