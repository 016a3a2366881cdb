/*
 * Response carrier for the charge offset result call with no fields of its own, so equality, hash
 * and text depend on the type alone.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 销售结算费用冲抵结果接口出参BO
 */
public class FscSaleSettleChargeAgainstResultBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 63210778759546689L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSaleSettleChargeAgainstResultBusiRspBO)) return false;
        final FscSaleSettleChargeAgainstResultBusiRspBO other = (FscSaleSettleChargeAgainstResultBusiRspBO) o;
        // No field is compared after the mutual type check, so any two instances that accept each
        // other are equal.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscSaleSettleChargeAgainstResultBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Always 1, matching equals above.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscSaleSettleChargeAgainstResultBusiRspBO()";
    }
}
