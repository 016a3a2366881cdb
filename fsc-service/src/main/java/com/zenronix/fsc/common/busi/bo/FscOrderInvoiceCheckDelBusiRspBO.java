/*
 * A response holder with no fields of its own: equals checks only mutual type acceptance through
 * canEqual, hashCode returns the starting value 1, and toString prints empty parentheses.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderInvoiceCheckDelBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderInvoiceCheckDelBusiRspBO)) return false;
        final FscOrderInvoiceCheckDelBusiRspBO other = (FscOrderInvoiceCheckDelBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    /**
     * Returning true for any instance, subclasses included, lets them equal this type unless they
     * override canEqual.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceCheckDelBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscOrderInvoiceCheckDelBusiRspBO()";
    }
}
