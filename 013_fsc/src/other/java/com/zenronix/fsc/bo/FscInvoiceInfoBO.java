/*
 * Extends InvoiceBO with a list of invoice line items; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.bo;

import java.util.List;

import lombok.Data;

@Data
public class FscInvoiceInfoBO extends InvoiceBO{
    private static final long serialVersionUID = -429180539235474714L;

    private List<InvoiceItemBO> invoiceItemBOS;
}
