/*
 * A request holder that carries no fields of its own, so any two objects of exactly this class
 * compare equal and share hash 1.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscOrderInvoiceCheckDelBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderInvoiceCheckDelBusiReqBO)) return false;
        final FscOrderInvoiceCheckDelBusiReqBO other = (FscOrderInvoiceCheckDelBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceCheckDelBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    /**
     * Prints only the class name with empty parentheses, and superclass state does not appear.
     */
    public String toString() {
        return "FscOrderInvoiceCheckDelBusiReqBO()";
    }
}
