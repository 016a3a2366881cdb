/*
 * One invoice record with amounts as BigDecimal, billDate as text and createTime as a Date;
 * invoiceCategory is an Integer while invoiceType is a String.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillInvoicePoolCreateBusiItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ycId;

    private String invoiceNo;

    private String invoiceCode;

    private String invoiceType;

    private Integer invoiceCategory;

    /**
     * BigDecimal.equals counts scale, so generated equals treats 5.0 and 5.00 as different.
     */
    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private String sellerName;

    private String saletaxNum;

    private String buyName;

    private String taxNo;

    private String billDate;

    private Date createTime;
}
