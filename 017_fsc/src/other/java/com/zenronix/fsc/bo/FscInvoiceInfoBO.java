/*
 * Carries one invoice with its item list, outbound number and tenant, on top of the inherited
 * invoice fields.
 */
package com.zenronix.fsc.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only the four fields declared here and ignore the inherited ones.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscInvoiceInfoBO extends InvoiceBO {
    private static final long serialVersionUID = -429180539235474714L;
    private List<InvoiceItemBO> invoiceItemBOS;
    private String invoiceOutNo;
    private Long sysTenantId;
    private String sysTenantName;
}
