/*
 * Empty response for the refund write-relation step, adding no fields of its own to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillRefundWriteRelationBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 362130778759546689L;
    /**
     * Any two instances of this exact type are equal and base-class state is not compared, so the
     * constant hashCode of 1 stays consistent with equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRefundWriteRelationBusiRspBO)) return false;
        final FscBillRefundWriteRelationBusiRspBO other = (FscBillRefundWriteRelationBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRefundWriteRelationBusiRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillRefundWriteRelationBusiRspBO()";
    }
}
