/*
 * Serializable invoice identity made of an invoice number and an invoice code.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class JnFscOfflineInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNo;

    private String invoiceCode;
}
