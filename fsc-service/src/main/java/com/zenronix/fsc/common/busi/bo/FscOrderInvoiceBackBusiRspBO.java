/*
 * A response holder with no fields of its own, so equality depends only on both objects accepting
 * each other's type, and instances of this class hash to 1.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderInvoiceBackBusiRspBO extends FscRspBaseBO {



    /**
     * If instances are serialized, changing this value makes previously written streams fail to
     * read back.
     */
    private static final long serialVersionUID = 67430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderInvoiceBackBusiRspBO)) return false;
        final FscOrderInvoiceBackBusiRspBO other = (FscOrderInvoiceBackBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceBackBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscOrderInvoiceBackBusiRspBO()";
    }
}
