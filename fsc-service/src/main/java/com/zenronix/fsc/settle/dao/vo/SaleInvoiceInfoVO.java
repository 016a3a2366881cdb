/*
 * Lombok bean with invoice numbers as both a list and a single value, applyNo, invoiceStatus, and
 * mailTicketNo beside oldMailTicketNo.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleInvoiceInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> invoiceNoList;

    private String applyNo;

    private String mailTicketNo;

    private String invoiceNo;

    private String invoiceStatus;

    private String oldMailTicketNo;
}
