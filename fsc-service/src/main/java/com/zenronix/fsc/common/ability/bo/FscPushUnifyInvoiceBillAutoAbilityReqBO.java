/*
 * Request object with no fields of its own beyond FscReqBaseBO, so every instance of this type
 * equals every other and hashes to 1.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPushUnifyInvoiceBillAutoAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1914066706581566940L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyInvoiceBillAutoAbilityReqBO)) return false;
        FscPushUnifyInvoiceBillAutoAbilityReqBO other = (FscPushUnifyInvoiceBillAutoAbilityReqBO) o;
        // Fields from FscReqBaseBO are not compared, so only the type checks decide equality.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyInvoiceBillAutoAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 keeps the hash consistent with the always-equal rule.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushUnifyInvoiceBillAutoAbilityReqBO()";
    }
}
