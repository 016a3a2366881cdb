/*
 * Invoice row for the order print with number, type and type text, RMB amount, tax and
 * amount-with-tax as BigDecimal, and the invoice date kept as a String.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderPrintInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNo;

    private String invoiceType;

    private BigDecimal rmbAmount;

    private BigDecimal rmbTax;

    private BigDecimal rmbAmountTax;

    private String invoiceDate;

    private String invoiceTypeStr;
}
