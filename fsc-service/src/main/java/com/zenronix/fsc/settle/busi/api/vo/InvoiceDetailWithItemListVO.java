/*
 * Serializable invoice summary. It holds the type as an Integer code with its text in
 * invoiceTypeStr, plus the code, number, date, and total, untaxed and tax amounts. It also carries
 * the notification number and a name, address, phone, tax number and bank details.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.enums.InvoiceType;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceDetailWithItemListVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer invoiceType;

    private String invoiceTypeStr;

    private BigDecimal invoiceAmt;

    private String invoiceCode;

    private Date invoiceDate;

    private String invoiceNo;

    private BigDecimal noneTaxAmt;

    private BigDecimal taxAmt;

    private String notificationNo;

    private String addr;

    private String bankAcctNo;

    private String bankName;

    private String name;

    private String phone;

    private String taxNo;
}
