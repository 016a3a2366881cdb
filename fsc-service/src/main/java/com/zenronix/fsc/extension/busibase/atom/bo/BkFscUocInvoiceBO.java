/*
 * Carries an invoice's buyer, number, type as a code and as text, category code, bank and account,
 * company address, and fixed and contact phones.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceTypeStr;

    private String buyerName;

    private String invoiceNo;

    private Integer invoiceType;

    private Integer invoceCategory;

    private String depositBank;

    private String bankAccount;

    private String companyAddress;

    private String fixPhone;

    private String relaPhone;
}
