/*
 * One invoice line in a settle refund invoice temp update: a pre-invoice id, number, code, buyer
 * name and type, and amt with its untaxAmt and taxAmt parts as BigDecimal, none of them checked
 * against each other here.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceUpdateSettleRefundInvoiceTempDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long preInvoiceId;

    private BigDecimal amt;

    private String invoiceNo;

    private String invoiceCode;

    private String buyName;

    private String invoiceType;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;
}
