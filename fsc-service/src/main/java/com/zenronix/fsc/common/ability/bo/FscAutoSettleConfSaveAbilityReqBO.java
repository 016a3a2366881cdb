/*
 * Request for creating or editing an auto-settlement scheme, held as one flat bean whose getters,
 * setters, equals, hashCode and toString come from Lombok. It carries the scheme settings (name,
 * check type, supplier, purchasing organization, account-period date, settlement type, memo,
 * purchase type), then invoicing details and the invoice mailing address, with names and codes for
 * province, city, area and town. The class has no checks, defaults or links between operType and
 * id.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Description 自动结算方案新增/编辑能力接口请求消息BO
 */
@Data
public class FscAutoSettleConfSaveAbilityReqBO extends FscReqBaseBO {

    /**
     * With an explicit UID, Java serialization does not compute one from the class shape, so
     * adding fields alone keeps older serialized forms readable.
     */
    private static final long serialVersionUID = -4115054825082371403L;
    /**
     * 操作标识
     */
    private Long operType;

    /**
     * 自动结算方案ID
     */
    private Long id;

    /**
     * 方案名称
     */
    private String schemeName;

    /**
     * 自动结算类型
     */
    private Integer checkType;

    /**
     * 供应商
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购组织
     */
    private Long purchaseId;

    /**
     * 采购组织名称
     */
    private String purchaseName;

    /**
     * 账期日期
     */
    private Integer checkDate;

    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * 备注
     */
    private String memo;

    /** 发票信息 */
    /**
     * 开票信息ID
     */
    private Long invoiceId;

    /**
     * 购方单位
     */
    private String buyName;

    /**
     * 购方税号
     */
    private String taxNo;

    /**
     * 开票类型
     */
    private String invoiceType;

    /**
     * 发票类别
     */
    private Integer invoiceCategory;

    /**
     * 银行支行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    /**
     * 开票地址
     */
    private String address;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 收件地址信息来源ID
     */
    private Long invoiceAddrId;

    /**
     * 省份名称
     */
    private String province;

    /**
     * 城市名称
     */
    private String city;

    /**
     * 地区名称
     */
    private String area;

    /**
     * 乡镇名称
     */
    private String town;

    /**
     * 省份编码
     */
    private String provinceCode;

    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * 地区编码
     */
    private String areaCode;

    /**
     * 乡镇编码
     */
    private String townCode;

    /**
     * 邮寄地址
     */
    private String receiveAddr;

    /**
     * 收件人
     */
    private String receiveName;

    /**
     * 收件人电话
     */
    private String receivePhone;

    /**
     * 收件人邮箱
     */
    private String receiveEmail;

    /**
     * 采购类型
     */
    private Integer purchaseType;

}
