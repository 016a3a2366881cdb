/*
 * Invoice data that extends InvoiceBO with a list of line items. The accessors store and return
 * the list reference exactly as given, without copying it.
 */
package com.zenronix.fsc.bo;

import java.util.List;

public class FscInvoiceInfoBO extends InvoiceBO {
    private static final long serialVersionUID = -429180539235474714L;
    private List<InvoiceItemBO> invoiceItemBOS;

    public List<InvoiceItemBO> getInvoiceItemBOS() {
        return invoiceItemBOS;
    }

    public void setInvoiceItemBOS(List<InvoiceItemBO> invoiceItemBOS) {
        this.invoiceItemBOS = invoiceItemBOS;
    }
}
