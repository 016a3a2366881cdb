/*
 * Stand-in for DycProEsIndexMappingSaleInvoiceBO of the platform's dyc service (not served by any registry):
 * the invoice title of a sale order in the order search index; a plain data class with the members
 * this program uses.
 */
package com.zenronix.dyc.pro.base.bo.esmapping;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProEsIndexMappingSaleInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outInvoiceId;

    private String buyerName;

    private String invoiceNo;

    private Integer invoiceType;

    private Integer invoceCategory;

    private String depositBank;

    private String bankAccount;

    private String companyAddress;

    private String relaPhone;

    private String fixPhone;
}
