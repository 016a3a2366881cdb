/*
 * Response bean for the cancel-invoice notice that adds no fields to FscExternalEsbRspBO. Any two
 * instances of this exact class compare equal and share hash code 1.
 */
package com.zenronix.fsc.busibase.external.api.bo;

public class FscNoticeEcomCancelInvoiceRspBO extends FscExternalEsbRspBO {
    private static final long serialVersionUID = 2412530778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscNoticeEcomCancelInvoiceRspBO)) {
            return false;
        }
        final FscNoticeEcomCancelInvoiceRspBO other = (FscNoticeEcomCancelInvoiceRspBO) o;
        // With no own fields to compare, equality rests only on the type check, which a subclass
        // can still refuse through canEqual.
        return other.canEqual(this);
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscNoticeEcomCancelInvoiceRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscNoticeEcomCancelInvoiceRspBO()";
    }
}
