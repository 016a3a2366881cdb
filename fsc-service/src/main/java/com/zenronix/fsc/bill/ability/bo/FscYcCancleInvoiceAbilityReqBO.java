/*
 * Request object that adds one field, a list of invoice number strings, on top of FscReqBaseBO.
 * equals, hashCode and toString here consider only that list.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscYcCancleInvoiceAbilityReqBO extends FscReqBaseBO {

    /**
     * 发票
     */
    private List<String> invoiceNos;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this request.
     */
    public List<String> getInvoiceNos() {
        return this.invoiceNos;
    }

    public void setInvoiceNos(final List<String> invoiceNos) {
        this.invoiceNos = invoiceNos;
    }

    /**
     * Equality uses List.equals, which compares elements in order: ["A", "B"] and ["B", "A"] are
     * unequal, and a null list matches only another null list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscYcCancleInvoiceAbilityReqBO)) {
            return false;
        }
        final FscYcCancleInvoiceAbilityReqBO other = (FscYcCancleInvoiceAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$invoiceNos = this.getInvoiceNos();
        final Object other$invoiceNos = other.getInvoiceNos();
        if (this$invoiceNos == null) {
            if (other$invoiceNos == null) {
                return true;
            }
        } else if (this$invoiceNos.equals(other$invoiceNos)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscYcCancleInvoiceAbilityReqBO;
    }

    /**
     * Null gives 1 * 59 + 43 = 102; an empty list, whose List hash is 1, gives 1 * 59 + 1 = 60, so
     * null and empty hash differently, just as they are unequal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $invoiceNos = this.getInvoiceNos();
        result = result * 59 + (($invoiceNos == null) ? 43 : $invoiceNos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscYcCancleInvoiceAbilityReqBO(invoiceNos=" + this.getInvoiceNos() + ")";
    }
}
