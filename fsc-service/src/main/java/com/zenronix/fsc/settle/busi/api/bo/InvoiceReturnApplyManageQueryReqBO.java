/*
 * Paged query for invoice returns, filtered by supplier, tab, invoice number and code, an invoice
 * date range, an amount range and status.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnApplyManageQueryReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private Long supId;

    private Long tabId;

    private String invoiceNo;

    private String invoiceCode;

    /**
     * The date bounds are strings whose format is set by whoever fills them; the amount bounds
     * below are BigDecimal.
     */
    private String invoiceDateStart;

    private String invoiceDateEnd;

    private BigDecimal minAmt;

    private BigDecimal maxAmt;

    private String invoiceStatus;
}
