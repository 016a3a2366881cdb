/*
 * Response for the audit call that adds no fields of its own to FscRspBaseBO. equals is true for
 * any two instances that pass canEqual and never calls super.equals, so inherited fields are
 * ignored, and hashCode is the constant 1 to match.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscTracfficInvoiceAuditAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6628945471296769952L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoiceAuditAbilityRspBO)) return false;
        final FscTracfficInvoiceAuditAbilityRspBO other = (FscTracfficInvoiceAuditAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTracfficInvoiceAuditAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscTracfficInvoiceAuditAbilityRspBO()";
    }
}
