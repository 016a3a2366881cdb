/*
 * Response paired with FscBillOrderCreateReopenShouldPayAbilityReqBO; it adds no fields to
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderCreateReopenShouldPayAbilityRspBO extends FscRspBaseBO {

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateReopenShouldPayAbilityRspBO))
            return false;
        final FscBillOrderCreateReopenShouldPayAbilityRspBO other = (FscBillOrderCreateReopenShouldPayAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // With no own fields, every pair of instances of this class is equal regardless of
        // base-class content.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateReopenShouldPayAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Returns 1 for every instance, matching equals.
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderCreateReopenShouldPayAbilityRspBO()";
    }
}
