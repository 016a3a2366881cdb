/*
 * Paged response for the payment list query, typed so the inherited page holds FscDaYaoPayListBO
 * entries; it adds no fields of its own.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoPayListBO;

public class FscDaYaoPayListBusiRspBo extends FscRspPageBaseBO<FscDaYaoPayListBO> {

    private static final long serialVersionUID = 6558815342577357419L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDaYaoPayListBusiRspBo)) return false;
        final FscDaYaoPayListBusiRspBo other = (FscDaYaoPayListBusiRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        // Nothing inherited from FscRspPageBaseBO is compared, so any two instances of this class
        // are equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDaYaoPayListBusiRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A constant hash of 1 keeps hashCode consistent with that equals.
        return result;
    }

    @Override
    public String toString() {
        return "FscDaYaoPayListBusiRspBo()";
    }
}
