/*
 * Response for a refund confirmation that declares no fields of its own. Every instance equals
 * every other instance of the type, and all of them hash to the constant 1.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 确认收款BO
 */
public class FscBillPayRefundConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 632130778159545589L;

    public FscBillPayRefundConfirmAbilityRspBO() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPayRefundConfirmAbilityRspBO)) return false;
        final FscBillPayRefundConfirmAbilityRspBO other = (FscBillPayRefundConfirmAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Only the type checks decide the result, because there are no declared fields to compare.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillPayRefundConfirmAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillPayRefundConfirmAbilityRspBO()";
    }
}
