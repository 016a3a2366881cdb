/*
 * Holds the invoice category and invoice type as text, with Lombok-generated accessors and
 * equality.
 */
package com.zenronix.fsc.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkOrderInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceCategoryStr;

    private String invoiceTypeStr;
}
