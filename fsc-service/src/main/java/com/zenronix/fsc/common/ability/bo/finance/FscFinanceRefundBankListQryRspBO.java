/*
 * A typed page response for FscFinanceRefundBankListQryRspListBO rows that declares no fields of
 * its own. Its equals, hashCode and toString read none of the inherited content.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscFinanceRefundBankListQryRspBO extends FscRspPageBaseBO<FscFinanceRefundBankListQryRspListBO> {
    private static final long serialVersionUID = 100000000461784597L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundBankListQryRspBO)) return false;
        final FscFinanceRefundBankListQryRspBO other = (FscFinanceRefundBankListQryRspBO) o;
        // Only the type is checked, so any two instances compare equal whatever rows they carry.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundBankListQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Every instance hashes to 1, which agrees with equals treating all instances alike.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceRefundBankListQryRspBO()";
    }
}
