/*
 * Outgoing invoice row for a supplier: invoice number and code, invoiceDate, amt, taxAmt and
 * untaxAmt as separate values, and an Integer invoiceType with its name text.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class OutInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierNo;

    private Integer invoiceType;

    private String supplierName;

    private String invoiceTypeName;

    private String applyNo;

    private String invoiceNo;

    private String invoiceCode;

    private BigDecimal amt;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private Date invoiceDate;
}
