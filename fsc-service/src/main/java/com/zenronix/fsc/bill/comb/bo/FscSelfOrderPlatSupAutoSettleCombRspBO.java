/*
 * Field-less response for the platform or goods-owning-unit settlement call; equality and hashing
 * here ignore inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 本平台代运营单位或商品所属单位账户支付结算单自动生成
 */
public class FscSelfOrderPlatSupAutoSettleCombRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2773984022244932937L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSelfOrderPlatSupAutoSettleCombRspBO)) return false;
        final FscSelfOrderPlatSupAutoSettleCombRspBO other = (FscSelfOrderPlatSupAutoSettleCombRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Every pair of instances that passes both type checks is equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfOrderPlatSupAutoSettleCombRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Returns 1 for every instance, consistent with equals treating them all alike.
        return result;
    }

    @Override
    public String toString() {
        // Inherited result values do not appear in this output.
        return "FscSelfOrderPlatSupAutoSettleCombRspBO()";
    }

    public FscSelfOrderPlatSupAutoSettleCombRspBO() {
    }
}
