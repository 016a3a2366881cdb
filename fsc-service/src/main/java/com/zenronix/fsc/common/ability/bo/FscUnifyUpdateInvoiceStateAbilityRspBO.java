/*
 * Response for the invoice-state update. It declares no fields of its own, so any data it carries
 * comes from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUnifyUpdateInvoiceStateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3479321664100590609L;

    /**
     * With no fields of its own, any two instances of this class are equal and hash to the
     * constant 1, whatever their inherited values.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyUpdateInvoiceStateAbilityRspBO)) return false;
        final FscUnifyUpdateInvoiceStateAbilityRspBO other = (FscUnifyUpdateInvoiceStateAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyUpdateInvoiceStateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscUnifyUpdateInvoiceStateAbilityRspBO()";
    }
}
