/*
 * Serializable invoice details for one invoiceId, from buyer name and tax number to bank, account,
 * address and phone; invoiceType and invoiceCategory are Strings set apart from their Str
 * companions.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTracfficInvoiceCreateInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceTypeStr;

    private String invoiceCategoryStr;

    private Long invoiceId;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private String invoiceCategory;

    private String bank;

    private String account;

    private String address;

    private String phone;
}
