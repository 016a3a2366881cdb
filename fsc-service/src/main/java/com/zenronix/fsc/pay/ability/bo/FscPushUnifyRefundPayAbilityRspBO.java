/*
 * Empty response for the refund push call: it adds no fields of its own, so every instance of this
 * class compares equal to every other.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushUnifyRefundPayAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 536130778759546689L;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyRefundPayAbilityRspBO)) return false;
        FscPushUnifyRefundPayAbilityRspBO other = (FscPushUnifyRefundPayAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyRefundPayAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash is the only choice consistent with an equals that holds for every pair
        // of instances.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushUnifyRefundPayAbilityRspBO()";
    }
}
