/*
 * Request object that adds no fields to FscReqBaseBO, so it only marks the query type.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQueryToDayBankCheckFileItemBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1433106359416397522L;

    /**
     * Any two instances are equal, because no field is compared and super.equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryToDayBankCheckFileItemBusiReqBO))
            return false;
        final FscQueryToDayBankCheckFileItemBusiReqBO other = (FscQueryToDayBankCheckFileItemBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryToDayBankCheckFileItemBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Always returns 1, which matches equals treating every instance as equal.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscQueryToDayBankCheckFileItemBusiReqBO()";
    }
}
