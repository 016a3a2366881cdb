/*
 * Request to create a membership payment, carrying the supplier, member level and cycle, amount,
 * operator and org, payer and payee, pay method and channel, and invoice title details.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMemPayCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supId;

    private Integer memCycle;

    private Long memLevelId;

    private String memLevelCode;

    private BigDecimal payAmount;

    /**
     * memType is an Integer here, while FscMemPayConfirmBusiReqBO holds memType as a String, so
     * values must be converted when moving between the two.
     */
    private Integer memType;

    private String redirectUrl;

    private Long userId;

    private String name;

    private String userName;

    private Long companyId;

    private String companyName;

    private Long orgId;

    private String orgName;

    private String payeeName;

    private Long payerId;

    private String payerName;

    /**
     * payMethod and payChannel are Strings here, unlike the Integer codes in
     * FscDealConsolidatedPayPayCreateBusiReqBO.
     */
    private String payMethod;

    private String payChannel;

    private String supplierName;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private String invoiceCategory;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String province;

    private Long invoiceId;

    private Integer memLevel;

    private String memLevelName;

    /**
     * java.util.Date is mutable, and the generated getter and setter pass the same instance by
     * reference.
     */
    private Date effDate;
}
