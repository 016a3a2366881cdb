/*
 * Empty response of the reopen-invoice call; its data, if any, is held by FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillReopenInvoiceAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 63210778759546689L;

    public FscBillReopenInvoiceAbilityRspBO() {
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillReopenInvoiceAbilityRspBO)) {
            return false;
        } else {
            FscBillReopenInvoiceAbilityRspBO other = (FscBillReopenInvoiceAbilityRspBO)o;
            // Every pair of instances compares equal because the class declares no fields.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillReopenInvoiceAbilityRspBO;
    }

    /**
     * Constant 1, matching equals, which treats all instances as the same.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillReopenInvoiceAbilityRspBO()";
    }
}
