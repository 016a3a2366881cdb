/*
 * Response that adds invoice data to the success flag, result code and message of
 * FscExternalEsbRspBO: old and new order numbers, invoice id, code, number and date, totals,
 * status, type and kind codes, the PDF as content, URL and MD5, and detail lines.
 */
package com.zenronix.fsc.external.api.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscBillTaxGetnvoiceExernalRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxGetnvoiceExernalRspBO extends FscExternalEsbRspBO {

    private static final long serialVersionUID = 1L;

    private String oldOrderNo;

    private String busiType;

    private String orderNo;

    private String invId;

    private String invCode;

    private String invPdfContent;

    private String pdfUrl;

    private String pdfMd5;

    private String invNo;

    private String invDate;

    private String totalAmount;

    private String totalTax;

    private Integer invStatus;

    private Integer invType;

    private Integer invKind;

    private List<FscBillTaxListDetailEntityBO> detail;
}
