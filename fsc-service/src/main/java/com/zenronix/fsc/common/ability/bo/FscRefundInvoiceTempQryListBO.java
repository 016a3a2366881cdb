/*
 * Serializable row with three strings and a BigDecimal amount; without a base class, Lombok
 * equality compares just these four fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscRefundInvoiceTempQryListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceType;

    private String invoiceCategoryStr;

    private String refundTypeStr;

    private BigDecimal refundAmt;
}
