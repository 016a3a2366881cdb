/*
 * Empty response for writing a refund's relation: it declares no fields of its own, so every two
 * instances are equal, hash to 1 and print one fixed string.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillRefundWriteRelationAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 693430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRefundWriteRelationAtomRspBO)) return false;
        FscBillRefundWriteRelationAtomRspBO other = (FscBillRefundWriteRelationAtomRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRefundWriteRelationAtomRspBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 is the bare seed, since no field exists to fold into it, and it agrees
        // with equals accepting every instance.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillRefundWriteRelationAtomRspBO()";
    }
}
