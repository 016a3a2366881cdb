/*
 * Serializable invoice record: notification number, total, untaxed and tax amounts, invoice
 * number, code and date, mail status, type, status, and the header's address, bank account, bank
 * name, phone, name and tax number.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayInvoiceInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String notificationNo;

    private BigDecimal amt;

    private BigDecimal notTaxAmt;

    private BigDecimal taxAmt;

    private String invoiceNo;

    private String mailStatus;

    private Date invoiceDate;

    private String invoiceCode;

    private Integer invoiceType;

    private String address;

    private String bankAcNo;

    private String bankName;

    private String invoiceStatus;

    private String phone;

    private String name;

    private String taxNo;
}
