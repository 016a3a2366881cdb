/*
 * Serializable holder for one invoice's number, type code and text, RMB amounts and date; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceOrderReopenPrintInvoiceBO implements Serializable {

    private static final long serialVersionUID = 100000000575026039L;

    private String invoiceNo;

    private String invoiceType;

    private String invoiceTypeStr;

    private BigDecimal rmbAmount;

    private BigDecimal rmbTax;

    private BigDecimal rmbAmountTax;

    /**
     * The date is kept as a plain String, so nothing here parses or checks its format.
     */
    private String invoiceDate;

}
