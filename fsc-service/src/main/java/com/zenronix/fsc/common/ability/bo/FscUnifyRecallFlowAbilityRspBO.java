/*
 * Response type that adds no fields of its own to FscRspBaseBO; only its equality and text form
 * are defined here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUnifyRecallFlowAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6037400770234554989L;

    /**
     * No fields are compared, so any two instances are equal whatever their inherited base fields
     * hold.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyRecallFlowAbilityRspBO)) return false;
        final FscUnifyRecallFlowAbilityRspBO other = (FscUnifyRecallFlowAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyRecallFlowAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Always returns 1, matching the rule that every instance equals every other.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscUnifyRecallFlowAbilityRspBO()";
    }
}
