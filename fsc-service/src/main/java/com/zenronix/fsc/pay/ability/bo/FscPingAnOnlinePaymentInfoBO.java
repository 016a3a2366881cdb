/*
 * Serializable data holder for one online payment record: it links the business, payment,
 * inspection and sales order IDs and carries the consumer sequence number, amount, status, payment
 * link and QR code data, card and channel details, audit fields, five spare string fields and the
 * tenant. It has no logic of its own, so all behaviour comes from the generated accessors, and
 * every numeric and date field is a boxed or reference type that stays null until set.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances are equal only when all fields match, including the audit times. With no
 * serialVersionUID declared, Java derives one from the class shape, so adding or removing a field
 * changes the serialized form.
 */
@Data
public class FscPingAnOnlinePaymentInfoBO implements Serializable {

    /**
     * 主键id
     */
    private Long id;
    /**
     * 业务单ID
     */
    private Long orderId;
    /**
     * af支付单ID
     */
    private Long afOrderId;
    /**
     * 消费方流水号， 商户唯一标识商户的一笔消费订单
     */
    private String cnsmrSeqNo;
    /**
     * af支付单号
     */
    private String orderNo;
    /**
     * 有效期
     */
    private Date expireTime;
    /**
     * 订单名称
     */
    private String traderOrderNo;
    /**
     * 订单发送时间
     */
    private Date orderSendTime;
    /**
     * 状态：0-待支付，1-支付完成，2-支付失败
     */
    private Integer orderStatus;
    /**
     * 支付连接
     */
    private String payUrl;
    /**
     * 是否删除：0-未删除，1-已删除
     */
    private Integer isDel;
    /**
     * 备注
     */
    private String orderRemark;
    /**
     * 检验单ID
     */
    private Long inspOrderId;
    /**
     * 销售单ID
     */
    private Long saleOrderId;
    /**
     * 交易码，银行处理某笔交易所对应的码值
     */
    private String traderNo;
    /**
     * 交易金额
     */
    private Long tranAmt;
    /**
     * 银行订单号（外系统订单号）
     */
    private String bankOrderNo;
    /**
     * 订单类型（1：支付宝 2：微信）
     */
    private Integer orderType;
    /**
     * 支付方式编号（IBPS前置接口）
     */
    private String payModeNo;
    /**
     * 支付方式码（IBPS前置接口）
     */
    private Integer payModeCode;
    /**
     * 非本机支付时跳转的链接
     */
    private String nonNativePaySkipLink;
    /**
     * 二维码信息
     */
    private String dimensionalCode;
    /**
     * 支付者信息
     */
    private String payerInfo;
    /**
     * 出渠道的商户订单编号
     */
    private String channelOrderNo;
    /**
     * 账户类型 卡类型:01-储蓄卡，02-信用卡
     */
    private String payCardType;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 拓展字段1
     */
    private String extend1;
    /**
     * 拓展字段2
     */
    private String extend2;
    /**
     * 拓展字段3
     */
    private String extend3;
    /**
     * 拓展字段4
     */
    private String extend4;
    /**
     * 拓展字段5
     */
    private String extend5;
    /**
     * 平台ID
     */
    private Long sysTenantId;
    /**
     * 平台名称
     */
    private String sysTenantName;
}
