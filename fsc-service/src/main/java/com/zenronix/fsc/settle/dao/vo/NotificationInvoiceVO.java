/*
 * Lombok bean for a notification invoice: entry date, notification number, verifier and supplier
 * ids, a purchaseSaleType string and a branch company id.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class NotificationInvoiceVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date entryDate;

    private String notificationNo;

    private Long verifyPersonId;

    private Long supplierNo;

    private String purchaseSaleType;

    private Long branchCompany;
}
