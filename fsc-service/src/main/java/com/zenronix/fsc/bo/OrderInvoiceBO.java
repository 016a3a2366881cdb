/*
 * Serializable invoice data holder with Lombok-generated accessors, equals, hashCode and toString,
 * and no logic of its own.
 */
package com.zenronix.fsc.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String buyName;

    private String invoiceTypeStr;

    private String taxNo;

    private String address;

    private String phone;

    private String bank;

    private String account;

    private String invoiceType;

    private String town;

    private String invoiceCode;

    private String invoiceNo;

    /**
     * Kept as a String rather than a Date, so nothing here parses or checks its format.
     */
    private String billDate;

    private String province;

    private String city;

    private String area;

    private String invoiceCategoryStr;

    /**
     * Integer, while invoiceType is a String; each has its own Str field that nothing here keeps
     * in step.
     */
    private Integer invoiceCategory;

    private String receiveName;

    private String receiveAddr;

    private String receivePhone;

    private String receiveEmail;

    private String townCode;

    private String areaCode;

    private String cityCode;

    private String provinceCode;
}
