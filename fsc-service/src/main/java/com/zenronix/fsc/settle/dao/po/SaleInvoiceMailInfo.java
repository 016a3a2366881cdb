/*
 * Mailing record for sales invoices, keyed by mailTicketNo, with receiver and sender details,
 * mailStatus, jdAssignStatus with failReason, and creation data. createUser is a String here but a
 * Long in SaleInvoiceImportInfo.
 */
package com.zenronix.fsc.settle.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleInvoiceMailInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mailTicketNo;

    private String invoiceType;

    private String receiver;

    private String tel;

    private String address;

    private Long operUnitNo;

    private String invoceName;

    private String mailStatus;

    private String jdAssignStatus;

    private String failReason;

    private Date createDate;

    private String sender;

    private String senderAddress;

    private String senderTel;

    private String createUser;
}
