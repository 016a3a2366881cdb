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

    private Long applicantUserId;

    private Long applicantOrgId;

    private String maintainInvoice;

    private String invoiceTitle;

    private Long taxpayerId;

    private String invoiceType;

    private String bank;

    private Integer account;

    private String unifyInvoiceAddress;

    private String invoicePhone;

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

    private String agreementPurchase;
}
