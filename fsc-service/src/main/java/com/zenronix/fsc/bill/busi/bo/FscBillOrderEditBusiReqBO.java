/*
 * Holds the input for editing an invoice order as plain mutable fields: which order, the buyer's
 * invoicing details, the recipient's postal address as paired region names and codes, contact
 * data, memo, submit type and tenant. Apart from what it inherits from the request base class, it
 * has no logic or validation.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields, and by
 * default equals and hashCode leave out superclass fields.
 */
@Data
public class FscBillOrderEditBusiReqBO extends FscReqBaseBO {
    /**
     * The response class uses the same value, which is harmless because each class's version is
     * checked on its own.
     */
    private static final long serialVersionUID = -5683647385947970902L;

    private Long fscOrderId;

    private String fscOrderNo;

    /**
     * 开票名称，对应发票的购货单位
     */
    private String buyName;

    /**
     * 开票类型
     */
    private String invoiceType;

    /**
     * 发票类型
     */
    private Integer invoiceCategory;

    /**
     * 纳税人识别号
     */
    private String taxNo;

    /**
     * 开户银行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    /**
     * 地址
     */
    private String address;

    /**
     * 电话
     */
    private String phone;

    /**
     * 收票人姓名
     */
    private String receiveName;

    /**
     * 收票地址-省
     */
    private String province;

    /**
     * 收票地址-省CODE
     */
    private String provinceCode;

    /**
     * 收票地址-市
     */
    private String city;

    /**
     * 收票地址-市CODE
     */
    private String cityCode;

    /**
     * 收票地址-区
     */
    private String area;

    /**
     * 收票地址-区CODE
     */
    private String areaCode;

    /**
     * 收票地址-镇
     */
    private String town;

    /**
     * 收票地址-镇CODE
     */
    private String townCode;

    /**
     * 收票地址详细地址
     */
    private String receiveAddr;

    /**
     * 收票人电话
     */
    private String receivePhone;

    /**
     * 收票人邮箱
     */
    private String receiveEmail;

    /**
     * 发票备注
     */
    private String invoiceMemo;

    /**
     * 操作类型
     */
    private Integer submitType;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
