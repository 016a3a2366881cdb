/*
 * Response for cancelling the audit flow that adds no fields to FscRspBaseBO, so its equals,
 * hashCode and toString carry no per-instance data.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscTracfficInvoiceAuditCancelAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -789373744084344139L;

    /**
     * Any two instances that pass canEqual are equal, since nothing is compared and super.equals
     * is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoiceAuditCancelAbilityRspBO)) return false;
        final FscTracfficInvoiceAuditCancelAbilityRspBO other = (FscTracfficInvoiceAuditCancelAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTracfficInvoiceAuditCancelAbilityRspBO;
    }

    /**
     * The constant 1 makes every instance hash alike, which matches equals.
     */
    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscTracfficInvoiceAuditCancelAbilityRspBO()";
    }
}
