package com.zenronix.fsc.extension.bo;

import com.zenronix.fsc.bo.InvoiceBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** A row of the extension invoice list: the invoice as its sync writes it into the invoice index (objJson). */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkInvoiceBO extends InvoiceBO {

    private static final long serialVersionUID = 1L;
}
