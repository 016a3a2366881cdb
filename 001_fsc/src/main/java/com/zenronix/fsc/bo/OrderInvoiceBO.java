package com.zenronix.fsc.bo;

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
}
