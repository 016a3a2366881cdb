/*
 * Request to resubmit a service fee bill for one fsc order, carrying a credit amount, external
 * contract codes, discount operator details, invoice title and tax details, and a receiving
 * address with region codes and contacts.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayServiceBillOpeResubmitBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    /**
     * Only this resubmit request has serviceFeeTypeFlag; FscPayServiceBillOpeUpdateBusiReqBO lacks
     * it but carries orgId.
     */
    private String serviceFeeTypeFlag;

    private BigDecimal creditAmount;

    private String name;

    private String extContractNo;

    private String extContractName;

    private String extSaleOrgCode;

    private String extCmContractNo;

    private String creditOpt;

    private String discountOperId;

    private String discountOperName;

    /**
     * Held as a String, not a Date, so any format checking falls to whoever reads it.
     */
    private String discountOperTime;

    private String buyName;

    private String taxNo;

    private Long accountSetId;

    private String accountSetName;

    private String invoiceType;

    /**
     * invoiceCategory is an Integer here while invoiceType above is a String.
     */
    private Integer invoiceCategory;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String receiveName;

    /**
     * Each region level has a name field here and a matching code field below; both are stored and
     * neither is derived from the other.
     */
    private String province;

    private String city;

    private String area;

    private String town;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String townCode;

    private String receiveAddr;

    private String receivePhone;

    private String receiveEmail;

    private Long userId;

    private String userName;

    private String orgName;
}
