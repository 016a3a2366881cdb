/*
 * Response object that adds no fields to FscRspBaseBO, so equality, hash and text form are
 * identical for all its instances.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushUnifyInvoiceBillAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5321430778759546689L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyInvoiceBillAbilityRspBO)) return false;
        FscPushUnifyInvoiceBillAbilityRspBO other = (FscPushUnifyInvoiceBillAbilityRspBO) o;
        // Only the type and canEqual checks decide the result; inherited fields are never looked
        // at.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyInvoiceBillAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Always 1, since there is no field to fold in.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushUnifyInvoiceBillAbilityRspBO()";
    }
}
