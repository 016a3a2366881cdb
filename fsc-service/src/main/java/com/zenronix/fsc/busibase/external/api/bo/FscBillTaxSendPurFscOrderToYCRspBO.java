/*
 * Stands for the reply to a purchase push and declares no fields of its own, so equals treats any
 * two instances as equal once canEqual agrees, and hashCode returns the constant 1 to stay
 * consistent with that.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 采购收票推送结算
 */
public class FscBillTaxSendPurFscOrderToYCRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -3555905926331621576L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxSendPurFscOrderToYCRspBO)) return false;
        final FscBillTaxSendPurFscOrderToYCRspBO other = (FscBillTaxSendPurFscOrderToYCRspBO) o;
        // Fields inherited from FscRspBaseBO play no part in this comparison.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxSendPurFscOrderToYCRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillTaxSendPurFscOrderToYCRspBO()";
    }
}
