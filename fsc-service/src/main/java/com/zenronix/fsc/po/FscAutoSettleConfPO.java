/*
 * Represents an auto-settlement scheme with its parties, check and settle types, invoice title and
 * invoice delivery address. It also holds an ignoreId, an orderBy string and a list of ids. All
 * fields are wrappers, so unset values stay null.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAutoSettleConfPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A separate id from the row id, held on its own.
     */
    private Long ignoreId;

    private String schemeName;

    private String supplierName;

    private String purchaseName;

    private Integer checkDate;

    private Integer settleType;

    private String memo;

    private Long invoiceId;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private Integer invoiceCategory;

    private String bank;

    private String account;

    private String address;

    private String phone;

    /**
     * The invoice address has its own id apart from invoiceId, and it carries both names and codes
     * for province, city, area and town.
     */
    private Long invoiceAddrId;

    private String province;

    private String city;

    private String area;

    private String town;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String townCode;

    private String receiveAddr;

    private String receiveName;

    private String receivePhone;

    private String receiveEmail;

    private Integer purchaseType;

    private Long purchaseId;

    private Long supplierId;

    private Integer checkType;

    private Long id;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;

    /**
     * Free-text string, so whatever reads it gets the raw value set here.
     */
    private String orderBy;

    /**
     * A list of ids that sits beside the single id field.
     */
    private List<Long> ids;
}
