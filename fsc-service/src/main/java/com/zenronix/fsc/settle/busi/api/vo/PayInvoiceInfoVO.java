/*
 * Serializable Lombok bean for one invoice's figures, with total, untaxed amount, tax and tax rate
 * all held as strings rather than numbers.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayInvoiceInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNo;

    private String amt;

    private String notTaxAmt;

    private String taxAmt;

    private String taxRate;
}
