/*
 * Lombok names the accessors for eInvoiceUrl and eInvoiceName getEInvoiceUrl and getEInvoiceName,
 * with a capital E.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillInvoiceAttachmentBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String eInvoiceUrl;

    private String eInvoiceName;

    private Integer attachmentType;

    private String attachmentUrlSource;
}
