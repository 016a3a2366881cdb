/*
 * Serializable invoice line holding numbers, amounts, type, category, status and a link for one
 * fscOrderId.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillAutoInvoiceYCItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String taxNo;

    private String invoiceNo;

    private String invoiceCode;

    /**
     * billDate is held as text, not as a Date, so its format is whatever the sender supplied.
     */
    private String billDate;

    /**
     * untaxAmt, taxAmt and amt are separate BigDecimal values; nothing here checks that they add
     * up.
     */
    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private BigDecimal amt;

    private String invoiceType;

    private Integer invoiceCategory;

    private Integer status;

    private String invoiceUrl;
}
