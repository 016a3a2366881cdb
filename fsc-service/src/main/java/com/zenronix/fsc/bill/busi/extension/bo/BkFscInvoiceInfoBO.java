/*
 * Serializable invoice record for a settlement order. It holds the invoice items, the invoice
 * number and code, the buyer name, tax number, address, phone, bank and account, the invoice type
 * and category, a status, a refund pay id, and the tax, untaxed and total amounts. The bill date
 * is a string while the create time is a Date.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import java.math.BigDecimal;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscInvoiceInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscItemInvoiceBO> invoiceItemBOS;

    private String billDate;

    private Long fscOrderId;

    private Date createTime;

    private Integer status;

    private Long refundPayId;

    private String invoiceNo;

    private String invoiceCode;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private Integer invoiceCategory;

    private String address;

    private String phone;

    private String bank;

    private String account;

    /**
     * These three amounts are stored independently, and nothing here checks that taxAmt plus
     * untaxAmt equals amt.
     */
    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private BigDecimal amt;
}
