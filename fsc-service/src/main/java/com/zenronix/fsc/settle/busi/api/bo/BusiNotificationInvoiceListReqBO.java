/*
 * Paged filter for notification invoices. It covers import flag, operating unit, notification,
 * supplier and invoice numbers, status, source and type, plus a from/to Date range and separate
 * sign-date and invoice-date ranges.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.Date;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiNotificationInvoiceListReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private String importFlag;

    private Long operUnitNo;

    private String notificationNo;

    private Long supplierNo;

    private String invoiceNo;

    private String invoiceStatus;

    private String source;

    private String invoiceType;

    private Date fromDate;

    private Date toDate;

    private Date signStartDate;

    private Date signEndDate;

    private Date invoiceDateStart;

    private Date invoiceDateEnd;
}
