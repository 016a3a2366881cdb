/*
 * Holds the invoice title and delivery details for an fsc order as a serializable Lombok bean. It
 * covers buyer, tax number, bank, address, receiver contact, region names with their codes, and
 * billing and signing operators and times. fscOrderIdList sits beside fscOrderId, and
 * signTimeStart and billTimeStart sit beside signTime and billTime. The class itself gives none of
 * these fields any filtering meaning.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceType;

    private String buyName;

    private String taxNo;

    private String address;

    private String phone;

    private String bank;

    private String account;

    private String memo;

    /**
     * Each region level has a name field here and a matching code field further down, such as
     * province and provinceCode. Nothing keeps each name and code pair consistent.
     */
    private String province;

    private String city;

    private String area;

    private String town;

    private String receiveAddr;

    private String receiveName;

    private String receivePhone;

    private String receiveEmail;

    private Long fscOrderId;

    private Long sysTenantId;

    private List<Long> fscOrderIdList;

    private Long accountSetId;

    private String accountSetName;

    private Integer invoiceCategory;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String townCode;

    private String billOperId;

    private String billOperName;

    private Date billTime;

    private Long invoiceId;

    private Long billInvoiceId;

    private Date signTime;

    private String signOperName;

    private String signOperId;

    private Date signTimeStart;

    private Date billTimeStart;

    private String idNo;

    private String sysTenantName;

    private Long billInvoiceAddressId;

    private Date billDate;
}
