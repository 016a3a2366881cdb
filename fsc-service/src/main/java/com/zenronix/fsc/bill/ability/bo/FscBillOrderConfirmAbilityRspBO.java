/*
 * Response returned for an order confirmation; it declares no fields of its own, so all of its
 * content comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderConfirmAbilityRspBO)) return false;
        final FscBillOrderConfirmAbilityRspBO other = (FscBillOrderConfirmAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // With no own fields to compare, any two instances of this class are equal, whatever their
        // base-class data holds.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderConfirmAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The constant 1 matches equals, which treats all instances alike.
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderConfirmAbilityRspBO()";
    }
}
