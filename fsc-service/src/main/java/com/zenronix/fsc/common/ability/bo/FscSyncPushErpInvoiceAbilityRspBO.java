/*
 * Response type with no fields of its own: every instance compares equal to every other instance,
 * hashes to the constant 1 and prints as the bare class name, whatever the inherited FscRspBaseBO
 * state holds.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 推送ERP开票
 */
public class FscSyncPushErpInvoiceAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1784937843659856157L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncPushErpInvoiceAbilityRspBO)) return false;
        final FscSyncPushErpInvoiceAbilityRspBO other = (FscSyncPushErpInvoiceAbilityRspBO) o;
        // Nothing is compared after the type checks, so two responses with different base values
        // are still equal.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncPushErpInvoiceAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncPushErpInvoiceAbilityRspBO()";
    }
}
