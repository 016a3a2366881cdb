/*
 * Carries the input for batch-creating payment service bills. It holds the buyer's invoice
 * details, delivery contact data with a region hierarchy that pairs each name with a code, and the
 * settlement IDs to bill. It also carries order and bill currency with an exchange rate and its
 * update time, plus the settlement object and the tenant.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields only; by Lombok's
 * default the FscReqBaseBO fields play no part in equals or hashCode.
 */
@Data
public class FscBatchCreatePayServiceBillAtomReqBO extends FscReqBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 7464654140921694588L;
    /**
     * 购方名称
     */
    private String buyName;

    /**
     * 购方税号
     */
    private String taxNo;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类别
     */
    private Integer invoiceCategory;
    /**
     * 发票抬头ID
     */
    private Long invoiceId;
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
     * 收货人
     */
    private String receiveName;
    /**
     * 省
     */
    private String province;
    /**
     * 省编码
     */
    private String provinceCode;
    /**
     * 市
     */
    private String city;
    /**
     * 市编码
     */
    private String cityCode;
    /**
     * 区/县
     */
    private String area;
    /**
     * 区县编码
     */
    private String areaCode;
    /**
     * 乡镇
     */
    private String town;
    /**
     * 乡镇编码
     */
    private String townCode;
    /**
     * 收货人地址
     */
    private String receiveAddr;

    /**
     * 收货人手机号
     */
    private String receivePhone;

    /**
     * 收货人邮箱
     */
    private String receiveEmail;
    /**
     * 结算单ID
     */
    private List<Long> acceptIds;
    /**
     * 计量单位（订单）
     */
    private Integer orderCurrency;
    /**
     * 计量单位（账单）
     */
    private Integer currency;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 汇率调整时间
     */
    private Date exchangeRateUpdateTime;
    /**
     * 结算对象标号
     */
    private Long objectId;
    /**
     * Undocumented string held beside objectId; nothing in this class links the two or checks
     * either value.
     */
    private String supNo;
    /**
     * 查询被挂起的账单
     */
    private String queryParam;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 订单来源
     */
    private String orderCreateSourceType;
    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
