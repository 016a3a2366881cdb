/*
 * Invoice summary for an order: the amount as BigDecimal, invoice number and code, mail and
 * payment-return ids. billDate is held as a String, not a Date, so no date format is enforced
 * here.
 */
package com.zenronix.fsc.extension.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private BigDecimal amt;

    private Long mailId;

    private String invoiceNo;

    private String invoiceCode;

    private String billDate;

    private Long invoiceId;

    private Long fscPayReturnId;
}
