/*
 * Stand-in for CfcQryAutoPaymentRuleAbilityRspBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcQryAutoPaymentRuleAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String applicantUserName;

    private String orderMerge;

    private String orderMergeBusiness;

    private String status;

    private String businessType;

    private String applicantUserId;

    private String applicantOrgId;

    private String maintainInvoice;

    private String invoiceTitle;

    private String taxpayerId;

    private String invoiceType;

    private String bank;

    private String account;

    private String unifyInvoiceAddress;

    private String invoicePhone;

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

    private String agreementPurchase;
}
