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

    private Integer account;

    private String invoiceType;

    private String town;

    private String invoiceCode;

    private String invoiceNo;

    private Date billDate;

    private String province;

    private String city;

    private String area;

    private String invoiceCategoryStr;
}
