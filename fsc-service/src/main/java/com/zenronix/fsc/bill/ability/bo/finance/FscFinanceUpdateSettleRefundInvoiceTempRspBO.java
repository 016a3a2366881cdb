/*
 * Empty response for the settle-refund invoice temp update; it adds no fields to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscFinanceUpdateSettleRefundInvoiceTempRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000610977548L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceUpdateSettleRefundInvoiceTempRspBO)) return false;
        final FscFinanceUpdateSettleRefundInvoiceTempRspBO other = (FscFinanceUpdateSettleRefundInvoiceTempRspBO) o;
        // With no fields of its own, any two instances that pass the type checks are equal,
        // whatever the base class holds.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceUpdateSettleRefundInvoiceTempRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash of 1 fits that equality, because every equal pair gets the same value.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceUpdateSettleRefundInvoiceTempRspBO()";
    }
}
