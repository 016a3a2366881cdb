/*
 * Invoicing data for an order or order item: account set, the buyer's invoice header (name, tax
 * number, bank, account, address, phone), signing and billing operators and times, and a
 * payment-return id. orderItemIds sits beside the single orderItemId, so one object can carry
 * several items.
 */
package com.zenronix.fsc.extension.po;

import java.util.List;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long accountSetId;

    private String buyName;

    private Date signTime;

    private Date billTime;

    private String signOperName;

    private Integer invoiceCategory;

    private String invoiceType;

    private String accountSetName;

    private Long orderId;

    private Long orderItemId;

    private String billOperId;

    private String billOperName;

    /**
     * billDate is a String while billTime above is a Date; they are separate fields and are not
     * kept in step.
     */
    private String billDate;

    private Long fscPayReturnId;

    private List<Long> orderItemIds;

    private String taxNo;

    private String bank;

    private String account;

    private String address;

    private String phone;
}
