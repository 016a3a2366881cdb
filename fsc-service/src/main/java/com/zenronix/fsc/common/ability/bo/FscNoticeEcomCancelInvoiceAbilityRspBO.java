/*
 * A response type with no fields of its own. equals and hashCode ignore anything inherited from
 * FscRspBaseBO, so all instances of this class itself compare equal and share one hash.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscNoticeEcomCancelInvoiceAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscNoticeEcomCancelInvoiceAbilityRspBO)) return false;
        final FscNoticeEcomCancelInvoiceAbilityRspBO other = (FscNoticeEcomCancelInvoiceAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscNoticeEcomCancelInvoiceAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // This is always 1 because no fields are mixed in, which stays consistent with equals
        // accepting every instance.
        return result;
    }

    @Override
    public String toString() {
        return "FscNoticeEcomCancelInvoiceAbilityRspBO()";
    }
}
