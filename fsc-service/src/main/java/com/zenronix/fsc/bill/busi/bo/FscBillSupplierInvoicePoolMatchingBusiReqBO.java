/*
 * Request object for one invoiceId, carrying the updater, the update time and three BigDecimal
 * amounts.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillSupplierInvoicePoolMatchingBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long invoiceId;

    private String updateOperId;

    private Date updateTime;

    /**
     * BigDecimal equality includes scale, so values such as 1.0 and 1.00 differ under equals;
     * compare amounts with compareTo.
     */
    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private BigDecimal amt;
}
