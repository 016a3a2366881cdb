/*
 * Invoice header for a notificationNo with number, code, date and Integer type, amt, status and
 * mailStatus, and the buyer's name, taxNo, address, phone and bank account. The untaxed part is
 * named notTaxAmt here, not untaxAmt.
 */
package com.zenronix.fsc.settle.dao.po;

import com.zenronix.fsc.settle.enums.InvoiceType;
import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayInvoiceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceStatus;

    private String notificationNo;

    private String invoiceNo;

    private Date invoiceDate;

    private Date createDate;

    private BigDecimal amt;

    private String invoiceCode;

    private BigDecimal notTaxAmt;

    private BigDecimal taxAmt;

    private Integer invoiceType;

    private String mailStatus;

    private String name;

    private String taxNo;

    private String address;

    private String phone;

    private String bankName;

    private String bankAcNo;
}
