/*
 * One invoice row from the invoice-data query, filled by BusiGetInvoiceDataServiceImpl. A
 * notification with several invoices gives several rows that share the notification and supplier
 * fields.
 */
package com.zenronix.fsc.supplier.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiGetInvoiceDataRspVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Copied from the top level of the response, so every row of one notification holds the same
     * value.
     */
    private String resultMsg;

    private String notificationNo;

    private String supplierNo;

    private String supplierCode;

    private String invoiceNo;

    private String invoiceCode;

    private Date invoiceDate;

    private BigDecimal amt;

    private BigDecimal notTaxAmt;

    private BigDecimal taxAmt;

    private String name;

    private String taxNo;

    private String address;

    private String phone;

    private String bankName;

    private String bankAcNo;

    private Integer invoiceType;

    private String resultCode;
}
