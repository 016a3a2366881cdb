/*
 * Describes one mailed invoice entry: amount with its tax and untaxed parts, invoice number, code,
 * type and category, buyer banking and contact details, and creator, receiver and signer data.
 * Each amount is stored as given and none is computed from the others; signTime and sendDate are
 * Date values while sendTime is a Long.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillMailItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal amt;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private String invoiceNo;

    private String invoiceCode;

    private String buyName;

    private String taxNo;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String createOperId;

    private String createOperName;

    private String receiveName;

    private String billDate;

    private String invoiceType;

    private String invoiceTypeStr;

    private Integer invoiceCategory;

    private String invoiceCategoryStr;

    private Date signTime;

    private String signOperName;

    private String signOperId;

    private String fscOrderNo;

    private Long fscOrderId;

    private Long mailId;

    private Date sendDate;

    private Long sendTime;
}
