/*
 * Response object that adds only a fixed serialVersionUID to FscRspBaseBO, so any two instances of
 * this type compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushTodoAbilityServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3479645995174883893L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushTodoAbilityServiceRspBO)) return false;
        FscPushTodoAbilityServiceRspBO other = (FscPushTodoAbilityServiceRspBO) o;
        // Inherited fields are not compared, so any instance that passes both type checks is
        // equal.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushTodoAbilityServiceRspBO;
    }

    @Override
    public int hashCode() {
        // The hash is the fixed value 1 for every instance, matching the always-equal rule above.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushTodoAbilityServiceRspBO()";
    }
}
