/*
 * Empty response for the invoice insert call: it adds no fields to the response base, so any two
 * plain instances are equal and share the hash 1, whatever the base holds.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillInvoiceInsertBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8100360244481892009L;

    @Override
    public String toString() {
        return "FscBillInvoiceInsertBusiRspBO()";
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceInsertBusiRspBO)) return false;
        final FscBillInvoiceInsertBusiRspBO other = (FscBillInvoiceInsertBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceInsertBusiRspBO;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which matches equals, since equals compares no fields either.
        int result = 1;
        return result;
    }
}
