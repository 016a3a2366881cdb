/*
 * Response object with no fields beyond FscRspBaseBO, so any two instances of this exact type
 * compare equal and hash to 1.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushUnifyInvoiceBillAgainAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3924744196523347365L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyInvoiceBillAgainAbilityRspBO)) return false;
        FscPushUnifyInvoiceBillAgainAbilityRspBO other = (FscPushUnifyInvoiceBillAgainAbilityRspBO) o;
        // A subclass that overrides canEqual can make this check fail, which keeps equals
        // symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyInvoiceBillAgainAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // The hash is fixed at 1 because no field contributes.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPushUnifyInvoiceBillAgainAbilityRspBO()";
    }
}
