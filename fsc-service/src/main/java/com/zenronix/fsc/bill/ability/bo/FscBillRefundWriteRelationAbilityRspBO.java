/*
 * Empty response of the refund write-relation call; all of its state comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillRefundWriteRelationAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 362410778759546689L;

    public FscBillRefundWriteRelationAbilityRspBO() {
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillRefundWriteRelationAbilityRspBO)) {
            return false;
        } else {
            FscBillRefundWriteRelationAbilityRspBO other = (FscBillRefundWriteRelationAbilityRspBO)o;
            // Any two instances of this class are equal, since it declares no fields of its own to
            // compare.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRefundWriteRelationAbilityRspBO;
    }

    /**
     * Always returns 1, which stays consistent with equals because any two instances compare
     * equal.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillRefundWriteRelationAbilityRspBO()";
    }
}
