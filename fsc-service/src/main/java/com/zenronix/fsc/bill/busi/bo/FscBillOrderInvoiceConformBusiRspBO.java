/*
 * Marks the outcome of invoice confirmation. It declares no fields of its own and relies on what
 * FscRspBaseBO carries.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 发票确认业务层bo 出参
 */
public class FscBillOrderInvoiceConformBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -7376720931105244622L;

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        // Any two instances compare equal whatever their base fields hold, and hashCode is the
        // constant 1, so equals and hashCode stay consistent.
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceConformBusiRspBO)) return false;
        final FscBillOrderInvoiceConformBusiRspBO other = (FscBillOrderInvoiceConformBusiRspBO) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscBillOrderInvoiceConformBusiRspBO;
    }

    @java.lang.Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "FscBillOrderInvoiceConformBusiRspBO()";
    }
}
