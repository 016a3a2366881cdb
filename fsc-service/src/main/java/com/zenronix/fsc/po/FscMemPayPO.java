/*
 * Holds one membership fee payment order as a flat serializable record: payer and payee,
 * membership type, service level and purchase term, amount and validity dates, invoice details,
 * payment status, and the push flags and failure reasons for fz and zb. Most integer codes (type,
 * level, cycle, order state, pay status, both push flags) have a String field of the same name
 * with a Str suffix. Nothing in the class keeps those pairs in step, so whoever fills the record
 * must set both.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so two
 * records are equal only when all fields match, including timestamps and failure reasons. With no
 * final fields, the only constructor takes no arguments, and values are filled in through setters.
 */
@Data
public class FscMemPayPO implements Serializable {
    /**
     * A fixed version id lets serialized copies still load after compatible field changes;
     * changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;
    /**
     * 缴费单id
     */
    private Long fscOrderId;
    /**
     * 缴费单编号
     */
    private String orderNo;
    /**
     * 缴费方id
     */
    private Long payerId;
    /**
     * 缴费方
     */
    private String payerName;
    /**
     * 核心或直营id
     */
    private Integer memType;

    /**
     * 核心或直营
     */
    private String memTypeStr;
    /**
     * 服务等级
     */
    private Integer memLevel;
    /**
     * 服务等级
     */
    private String memLevelStr;
    /**
     * 购买年限
     */
    private Integer memCycle;
    /**
     * 购买年限
     */
    private String memCycleStr;
    /**
     * 收款方
     */
    private String payeeName;
    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 付款方式：（online：线上支付、offline：线下支付）
     */
    private String payMethod;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 缴费金额
     */
    private BigDecimal payAmount;
    /**
     * 到期时间
     */
    private Date expDate;
    /**
     * 生效时间
     */
    private Date effDate;
    /**
     * 会员费用配置id
     */
    private Long memberFeeId;
    /**
     * 机构id
     */
    private Long supplierId;
    /**
     * 机构编码
     */
    private String supplierNo;
    /**
     * 机构名称
     */
    private String supplierName;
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
    private String invoiceCategory;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建人id
     */
    private Long createOperId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 订单状态
     */
    private Integer orderState;
    /**
     * 订单状态
     */
    private String orderStateStr;
    /**
     * 付款状态（0未付款1已付款）
     */
    private Integer payStatus;
    /**
     * （0未付款1已付款）
     */
    private String payStatusStr;

    /**
     * 是否推送fz标记(0未推送1已推送)
     */
    private Integer isPushFz;
    /**
     * 是否推送fz标记(0未推送1已推送)
     */
    private String isPushFzStr;

    /**
     * 是否推送zb标记(0未推送1已推送)
     */
    private Integer isPushZb;
    /**
     * 是否推送zb标记(0未推送1已推送)
     */
    private String isPushZbStr;
    /**
     * 附件地址
     */
    private String attachmentUrl;
    /**
     * 推送fz失败原因
     */
    private String pushFzFailedReason;
    /**
     * 推送zb失败原因
     */
    private String pushZbFailedReason;
    /**
     * 属性品项id
     */
    private Long memberLevelId;
    /**
     * 属性品项编码
     */
    private String memberLevelCode;
    /**
     * 属性品项名称
     */
    private String memberLevelName;
    /**
     * 第三方支付订单号
     */
    private String payOrderId;


}
