/*
 * A response holder that declares no fields of its own, so any two instances of exactly this class
 * are equal, hash to 1 and print the same empty text.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscNoticeEcomCancelInvoiceBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5321430778759546689L;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscNoticeEcomCancelInvoiceBusiRspBO)) return false;
        final FscNoticeEcomCancelInvoiceBusiRspBO other = (FscNoticeEcomCancelInvoiceBusiRspBO) o;
        // A subclass that overrides canEqual to reject this type makes the comparison false here.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscNoticeEcomCancelInvoiceBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscNoticeEcomCancelInvoiceBusiRspBO()";
    }
}
