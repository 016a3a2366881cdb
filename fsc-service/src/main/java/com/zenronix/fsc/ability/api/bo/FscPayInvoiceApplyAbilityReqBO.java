/*
 * Request for applying for an invoice on settlement orders. It names the orders either as one id
 * or as a list of ids, and gives the buyer's title and tax number and the invoice type and
 * category. It also holds the buyer's bank account details, where and to whom the invoice is
 * delivered (region names paired with their codes), and the tenant.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok writes the accessors, and callSuper makes equals and hashCode also compare the fields
 * inherited from FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayInvoiceApplyAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version: changing it stops instances serialized under the old value from
     * being read back.
     */
    private static final long serialVersionUID = -6953306798857869192L;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单id列表
     */
    private List<Long> orderIds;

    /**
     * 购买方(抬头名称)
     */
    private String buyName;

    /**
     * 纳税识别号
     */
    private String taxNo;

    /**
     * 账套Id
     */
    private Long accountSetId;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票类别
     */
    private Integer invoiceCategory;

    /**
     * 开户行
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
     * 省份
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 地区
     */
    private String area;

    /**
     * 乡镇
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
     * 收票人地址
     */
    private String receiveAddr;

    /**
     * 收票人手机
     */
    private String receivePhone;

    /**
     * 收票人邮箱
     */
    private String receiveEmail;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
