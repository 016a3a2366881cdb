/*
 * Response for the failed write-off retry that adds no fields of its own. equals accepts any
 * instance that canEqual admits, and hashCode always returns 1.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @描述 商品服务订单异常核销重试接口出参
 **/
public class FscBillWriteOffFailRetryAbilityRspBO extends FscRspBaseBO {
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillWriteOffFailRetryAbilityRspBO)) return false;
        FscBillWriteOffFailRetryAbilityRspBO other = (FscBillWriteOffFailRetryAbilityRspBO) o;
        // No super.equals call is made, so inherited FscRspBaseBO fields play no part in equality.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillWriteOffFailRetryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillWriteOffFailRetryAbilityRspBO()";
    }
}
