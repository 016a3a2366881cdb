/*
 * Wraps a list of InvoiceItemSkuBo entries in a serializable holder, so equality, hashing and
 * printing depend only on that list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.util.List;

/**
 * The list reference given to the setter is stored and returned as is, so a change made through
 * either reference shows up in this object.
 */
public class InvoiceItemBo implements Serializable {
    private static final long serialVersionUID = -7647027923206320175L;
    @DocField(value = "电商结算单号", required = true)
    private List<InvoiceItemSkuBo> invoiceItemSkuBos;

    public List<InvoiceItemSkuBo> getInvoiceItemSkuBos() {
        return invoiceItemSkuBos;
    }

    public void setInvoiceItemSkuBos(final List<InvoiceItemSkuBo> invoiceItemSkuBos) {
        this.invoiceItemSkuBos = invoiceItemSkuBos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InvoiceItemBo)) {
            return false;
        }
        InvoiceItemBo other = (InvoiceItemBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // List.equals compares the lists element by element in order, using each element's own
        // equals. A null list equals only another null list, and an empty list does not equal
        // null.
        Object this$invoiceItemSkuBos = this.getInvoiceItemSkuBos();
        Object other$invoiceItemSkuBos = other.getInvoiceItemSkuBos();
        if (this$invoiceItemSkuBos == null ? other$invoiceItemSkuBos != null : !this$invoiceItemSkuBos.equals(other$invoiceItemSkuBos)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceItemBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null list hashes to 1*59+43 = 102. An empty list gives 1*59+1 = 60, because the List
        // contract sets an empty list's hash to 1.
        Object $invoiceItemSkuBos = this.getInvoiceItemSkuBos();
        result = result * PRIME + ($invoiceItemSkuBos == null ? 43 : $invoiceItemSkuBos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InvoiceItemBo(invoiceItemSkuBos=" + this.getInvoiceItemSkuBos() + ")";
    }
}
