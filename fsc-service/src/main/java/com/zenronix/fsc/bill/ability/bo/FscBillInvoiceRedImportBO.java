/*
 * Holds a pair of invoices, one marked as before and one as after, as a serializable value used
 * inside the invoiceList of the response object. Either half may be null. Equality and hashing
 * treat a missing invoice as its own value, and otherwise defer to InvoiceBO's own equals and
 * hashCode.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.InvoiceBO;

import java.io.Serializable;

public class FscBillInvoiceRedImportBO implements Serializable {
    private static final long serialVersionUID = 5321778759546689L;

    // 前开票
    private InvoiceBO preInvoice;

    // 后开票
    private InvoiceBO afterInvoice;

    public InvoiceBO getPreInvoice() {
        return preInvoice;
    }

    public InvoiceBO getAfterInvoice() {
        return afterInvoice;
    }

    public void setPreInvoice(InvoiceBO preInvoice) {
        this.preInvoice = preInvoice;
    }

    public void setAfterInvoice(InvoiceBO afterInvoice) {
        this.afterInvoice = afterInvoice;
    }

    /**
     * Checks preInvoice and then afterInvoice, each against the same slot of the other object, so
     * a pair and its swapped form compare unequal unless both invoices are equal to each other.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillInvoiceRedImportBO)) {
            return false;
        }
        final FscBillInvoiceRedImportBO other = (FscBillInvoiceRedImportBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$preInvoice = this.getPreInvoice();
        final Object other$preInvoice = other.getPreInvoice();
        if (this$preInvoice == null) {
            if (other$preInvoice != null) {
                return false;
            }
        } else if (!this$preInvoice.equals(other$preInvoice)) {
            return false;
        }
        final Object this$afterInvoice = this.getAfterInvoice();
        final Object other$afterInvoice = other.getAfterInvoice();
        if (this$afterInvoice == null) {
            if (other$afterInvoice != null) {
                return false;
            }
        } else if (!this$afterInvoice.equals(other$afterInvoice)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceRedImportBO;
    }

    /**
     * With both invoices null the result is 1*59+43 = 102, then 102*59+43 = 6061. The slots are
     * mixed in a fixed order, so the hash depends on which invoice sits in which slot.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $preInvoice = this.getPreInvoice();
        result = result * 59 + (($preInvoice == null) ? 43 : $preInvoice.hashCode());
        final Object $afterInvoice = this.getAfterInvoice();
        result = result * 59 + (($afterInvoice == null) ? 43 : $afterInvoice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceRedImportBO(preInvoice=" + this.getPreInvoice() + ", afterInvoice=" + this.getAfterInvoice() + ")";
    }
}
