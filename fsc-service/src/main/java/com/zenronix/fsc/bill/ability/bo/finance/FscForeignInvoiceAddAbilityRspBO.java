/*
 * Empty response for adding foreign invoices; it declares no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscForeignInvoiceAddAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8596185488267332624L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscForeignInvoiceAddAbilityRspBO)) return false;
        final FscForeignInvoiceAddAbilityRspBO other = (FscForeignInvoiceAddAbilityRspBO) o;
        // Any two instances that pass the type checks are equal, whatever the base class holds.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscForeignInvoiceAddAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash of 1 keeps hashCode consistent with that equality.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscForeignInvoiceAddAbilityRspBO()";
    }
}
