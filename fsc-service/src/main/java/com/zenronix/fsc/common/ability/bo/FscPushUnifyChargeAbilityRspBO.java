/*
 * Response object with no fields beyond FscRspBaseBO, so equality, hash and text form are the same
 * for every instance.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 推送统一收支出参BO
 *
 */
public class FscPushUnifyChargeAbilityRspBO extends FscRspBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized instances readable when the class body changes.
     */
    private static final long serialVersionUID = -7337553538416774396L;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyChargeAbilityRspBO)) return false;
        FscPushUnifyChargeAbilityRspBO other = (FscPushUnifyChargeAbilityRspBO) o;
        // Equal whenever both objects are of this type and the other side's canEqual accepts this
        // one; inherited fields are ignored.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyChargeAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 follows from having no fields to hash.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushUnifyChargeAbilityRspBO()";
    }
}
