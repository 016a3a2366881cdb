package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAutoPaymentRuleBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long relId;

    private String orderMerge;

    private String maxOrderNum;

    private String agreement;

    private String orderSource;

    private BigDecimal taxRate;

    private String financialType;

    private String financialDetail;

    private List<Object> sourceOrderList;

    private String purchaseDept;

    private String maintainAddress;

    private String userName;

    private String provinceName;

    private Long provinceId;

    private String cityName;

    private Long cityId;

    private String countyName;

    private Long countyId;

    private String townName;

    private Long townId;

    private String address;

    private String phone;

    private String invoiceAddress;

    private Long applicantOrgId;

    private String maintainInvoice;

    private String invoiceType;

    private Long taxpayerId;

    private String invoiceTitle;

    private Integer account;

    private String unifyInvoiceAddress;

    private String bank;

    private String invoicePhone;

    private String haveMerge;

    private Long applicantUserId;

    private String applicantUserName;

    private String agreementPurchase;
}
