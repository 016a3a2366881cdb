/*
 * Stand-in for DycProEsIndexMappingInspInvoiceBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.base.bo.esmapping;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProEsIndexMappingInspInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String buyerName;

    private String invoiceNo;

    private String invoiceType;

    private String invoceCategory;

    private String depositBank;

    private String bankAccount;

    private String companyAddress;

    private String relaPhone;

    private String relaEmail;

    private String fixPhone;
}
