/*
 * Sales invoice header with code, number and date, amt with taxAmt and untaxAmt, status, applyNo,
 * mailTicketNo and an electronic invoice name. orderId is an Integer here, unlike the Long order
 * ids elsewhere.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleInvoiceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceCode;

    private String invoiceNo;

    private BigDecimal amt;

    private Date invoiceDate;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private String invoiceStatus;

    private String mailTicketNo;

    private Integer orderId;

    private String applyNo;

    private String electronicInvoiceName;
}
