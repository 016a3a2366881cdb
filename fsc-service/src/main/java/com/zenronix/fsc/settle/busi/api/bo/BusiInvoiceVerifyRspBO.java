/*
 * Result of verifying invoices against orders for one notification. It holds a verdict, summary
 * and detail lists, and order-side versus invoice-side totals.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.InvoiceVeriySamp;
import com.zenronix.fsc.settle.busi.api.vo.MatchingResult;
import java.math.BigDecimal;
import java.util.ArrayList;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiInvoiceVerifyRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String notificationNo;

    private Long verifyPersonId;

    /**
     * Typed ArrayList rather than List, so the setter only accepts an ArrayList or a subclass.
     */
    private ArrayList<MatchingResult> summaries;

    private ArrayList<InvoiceVeriySamp> details;

    private Integer verifyResult;

    /**
     * Each order figure pairs with an invoice figure, for example orderTaxAmt against
     * invoiceTaxAmt and orderCount against invoiceCount.
     */
    private BigDecimal orderAmount;

    private BigDecimal invoiceAmount;

    private BigDecimal orderUntaxAmt;

    private BigDecimal invoiceUntaxAmt;

    private BigDecimal orderTaxAmt;

    private BigDecimal invoiceTaxAmt;

    private Integer signMode;

    private Integer orderCount;

    private Integer invoiceCount;
}
