/*
 * A page response typed with FscFinancePayBillDraftListDetailBO that declares no fields of its
 * own. equals treats any two instances as equal, hashCode always returns 1 and toString prints
 * nothing else, and none of the three reads FscRspPageBaseBO state.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

/**
 * @Description 财务端-付款单票据列表-返回对象
 */
public class FscFinancePayBillDraftListQryRspBO extends FscRspPageBaseBO<FscFinancePayBillDraftListDetailBO> {

    private static final long serialVersionUID = 100000000939706292L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayBillDraftListQryRspBO)) return false;
        FscFinancePayBillDraftListQryRspBO other = (FscFinancePayBillDraftListQryRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayBillDraftListQryRspBO;
    }

    @Override
    public int hashCode() {
        // With no fields to fold, the result never leaves its start value of 1.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscFinancePayBillDraftListQryRspBO()";
    }
}
