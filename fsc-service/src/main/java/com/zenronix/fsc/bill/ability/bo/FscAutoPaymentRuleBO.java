/*
 * Rule settings held as strings except for one list of source orders, so any count, rate or id
 * here must be parsed by whoever reads it.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAutoPaymentRuleBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String relId;

    private String orderMerge;

    /**
     * maxOrderNum is a String; a value such as "20" is kept as text and nothing in this class
     * checks that it is numeric.
     */
    private String maxOrderNum;

    private String agreement;

    private String orderSource;

    /**
     * taxRate is text as well, so "0.13" and "0.130" are different values to the generated equals.
     */
    private String taxRate;

    private String financialType;

    private String financialDetail;

    private List<String> sourceOrderList;

    private String purchaseDept;

    private String maintainAddress;

    private String userName;

    private String provinceName;

    private String provinceId;

    private String cityName;

    private String cityId;

    private String countyName;

    private String countyId;

    private String townName;

    private String townId;

    private String address;

    private String phone;

    private String invoiceAddress;

    private String applicantOrgId;

    private String maintainInvoice;

    private String invoiceType;

    private String taxpayerId;

    private String invoiceTitle;

    private String account;

    private String unifyInvoiceAddress;

    private String bank;

    private String invoicePhone;

    private String haveMerge;

    private String applicantUserId;

    private String applicantUserName;

    private String agreementPurchase;
}
