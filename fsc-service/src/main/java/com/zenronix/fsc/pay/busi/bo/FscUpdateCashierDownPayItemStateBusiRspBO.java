/*
 * Response with no fields of its own, so an instance holds only what FscRspBaseBO holds.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @description 支付单明细子项被收银台下单 返回参数
 */
public class FscUpdateCashierDownPayItemStateBusiRspBO extends FscRspBaseBO {

    /**
     * No fields are compared and super.equals is not called, so any two instances are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUpdateCashierDownPayItemStateBusiRspBO)) {
            return false;
        }
        final FscUpdateCashierDownPayItemStateBusiRspBO other = (FscUpdateCashierDownPayItemStateBusiRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUpdateCashierDownPayItemStateBusiRspBO;
    }

    /**
     * Returns the constant 1, consistent with equals treating all instances as equal.
     */
    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscUpdateCashierDownPayItemStateBusiRspBO()";
    }
}
