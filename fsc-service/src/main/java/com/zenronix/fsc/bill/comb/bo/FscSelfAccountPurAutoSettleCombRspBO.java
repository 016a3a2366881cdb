/*
 * Field-less response for the purchase-order settlement call, with hand-written equality that
 * ignores everything inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 本平台代运营单位账户支付结算单自动生成
 */
public class FscSelfAccountPurAutoSettleCombRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3045874554505983179L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSelfAccountPurAutoSettleCombRspBO)) return false;
        final FscSelfAccountPurAutoSettleCombRspBO other = (FscSelfAccountPurAutoSettleCombRspBO) o;
        // Any two instances that pass both type checks are equal, whatever their inherited result
        // fields hold.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfAccountPurAutoSettleCombRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Always 1, which matches equals treating all such instances as equal.
        return result;
    }

    @Override
    public String toString() {
        return "FscSelfAccountPurAutoSettleCombRspBO()";
    }

    public FscSelfAccountPurAutoSettleCombRspBO() {
    }
}
