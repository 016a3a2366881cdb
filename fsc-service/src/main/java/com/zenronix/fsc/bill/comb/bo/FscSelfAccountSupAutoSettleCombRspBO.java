/*
 * Field-less response for supplier-based settlement; its hand-written equals, hashCode and
 * toString take no account of inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 本平台代运营单位账户支付结算单自动生成
 */
public class FscSelfAccountSupAutoSettleCombRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3045874354505983179L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSelfAccountSupAutoSettleCombRspBO)) return false;
        final FscSelfAccountSupAutoSettleCombRspBO other = (FscSelfAccountSupAutoSettleCombRspBO) o;
        // Passing canEqual is enough for equality, since the class has no fields of its own and
        // inherited ones are not compared.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfAccountSupAutoSettleCombRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A constant hash of 1 stays consistent with that all-equal rule.
        return result;
    }

    @Override
    public String toString() {
        return "FscSelfAccountSupAutoSettleCombRspBO()";
    }

    public FscSelfAccountSupAutoSettleCombRspBO() {
    }
}
