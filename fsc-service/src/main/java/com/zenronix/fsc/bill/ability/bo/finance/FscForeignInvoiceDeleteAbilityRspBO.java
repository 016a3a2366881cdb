/*
 * Empty response for deleting foreign invoices, with no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscForeignInvoiceDeleteAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8596185488267332624L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscForeignInvoiceDeleteAbilityRspBO)) return false;
        final FscForeignInvoiceDeleteAbilityRspBO other = (FscForeignInvoiceDeleteAbilityRspBO) o;
        // All instances that pass the type checks are equal, regardless of base-class state.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscForeignInvoiceDeleteAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash of 1 keeps hashCode consistent with that equality.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscForeignInvoiceDeleteAbilityRspBO()";
    }
}
