/*
 * Holds one order item's invoice record and is serializable. It links the item to its order,
 * accept order and settlement order, and holds the item's description, quantity, price and tax
 * amounts, together with the invoice number, code and type and the buyer's tax and bank details.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscItemInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderItemId;

    private Date billDate;

    private Long orderId;

    private Long acceptOrderId;

    private Long fscOrderId;

    private String skuName;

    private String spec;

    private String model;

    private BigDecimal taxAmt;

    private String unit;

    private String taxCode;

    private BigDecimal num;

    private BigDecimal price;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private String invoiceNo;

    private String invoiceCode;

    private String taxNo;

    private String buyName;

    private String invoiceType;

    private Integer invoiceCategory;

    private String address;

    private String phone;

    private String bank;

    private String account;

    private BigDecimal taxRate;
}
