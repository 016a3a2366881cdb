/*
 * Returns the outcome of the payable order batch generation step, with no fields beyond those of
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 应付单生成批次服务出参
 */
public class FscOrderCreateBatchDealBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3138953266650606569L;
    
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        // Equality skips the base class, so any two instances are equal, which matches the
        // constant hash code 1 below.
        if (o == this) return true;
        if (!(o instanceof FscOrderCreateBatchDealBusiRspBO)) return false;
        final FscOrderCreateBatchDealBusiRspBO other = (FscOrderCreateBatchDealBusiRspBO) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscOrderCreateBatchDealBusiRspBO;
    }

    @java.lang.Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // The fixed text shows no fields, inherited ones included.
        return "FscOrderCreateBatchDealBusiRspBO()";
    }
}
