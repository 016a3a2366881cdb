/*
 * Response type that adds no fields to FscRspBaseBO, and whose equals, hashCode and toString take
 * no account of anything inherited.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillServiceFeeInvoiceUploadAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -7157233171520995724L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillServiceFeeInvoiceUploadAbilityRspBO)) return false;
        FscBillServiceFeeInvoiceUploadAbilityRspBO other = (FscBillServiceFeeInvoiceUploadAbilityRspBO) o;
        // No field is compared, so any two instances that pass the class and canEqual checks are
        // equal, whatever their inherited state.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillServiceFeeInvoiceUploadAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Constant 1 for every instance, consistent with equals treating all instances alike.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillServiceFeeInvoiceUploadAbilityRspBO()";
    }
}
