/*
 * Serializable value object holding one refund invoice record, with no logic beyond what Lombok
 * generates.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all instance fields.
 */
@Data
public class FscFinanceRefundInvoiceBO implements Serializable {

    /**
     * Changing this breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 100000000363038600L;

    private String guid;

    private String originGuid;

    private String invoiceType;

    private String invoiceNo;

    private String invoiceCode;

    /**
     * Stored as a String, so no date format is checked here.
     */
    private String invoiceDate;

    private String invoiceHeader;

    private BigDecimal rmbAmount;

    private BigDecimal rmbTax;

    private BigDecimal rmbAmountTax;

    private BigDecimal currOccAmountTax;

    private BigDecimal currOccAmount;

    private BigDecimal taxRate;

    private BigDecimal currOccTax;

    private BigDecimal remainAmountTax;

    private String oldInvoiceNo;

    private String oldInvoiceCode;
}
