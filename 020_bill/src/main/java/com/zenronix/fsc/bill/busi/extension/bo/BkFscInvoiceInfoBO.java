package com.zenronix.fsc.bill.busi.extension.bo;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscInvoiceInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscItemInvoiceBO> invoiceItemBOS;

    private Date billDate;

    private Long fscOrderId;

    private Date createTime;

    private Integer status;

    private Long refundPayId;

    private String invoiceNo;

    private String invoiceCode;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private String invoiceCategory;

    private String address;

    private String phone;

    private String bank;

    private Integer account;
}
