/*
 * Invoice entry row: purchaseId and purchaseName, notificationNo, and an Integer invoiceType with
 * its invoiceTypeName text.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class EntryInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long purchaseId;

    private Integer invoiceType;

    private String name;

    private String notificationNo;

    private String purchaseName;

    private String invoiceTypeName;
}
