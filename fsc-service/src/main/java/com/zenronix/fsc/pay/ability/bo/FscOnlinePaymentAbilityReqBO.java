/*
 * Carries one online payment request: the payment order's identifiers, the amount in cents, the
 * pay mode, timing, status, the payer's and the channel's data, and the tenant, along with the
 * fields inherited from FscReqBaseBO. It holds no logic of its own, so every value set on it is
 * passed along as given.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode from the fields declared here;
 * callSuper is not set, so equality ignores inherited FscReqBaseBO fields.
 */
@Data
public class FscOnlinePaymentAbilityReqBO extends FscReqBaseBO {
    /**
     * 主键id
     */
    private Long id;

    /**
     * 消费流水号
     */
    private String cnsmrSeqNo;

    /**
     * 商户号
     */
    private String traderNo;

    /**
     * 结算单id
     */
    private Long afOrderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * (商户)销售订单id
     */
    private Long saleOrderId;
    /**
     * (运营)检验单id
     */
    private Long inspOrderId;

    /**
     * 单据id
     */
    private Long orderId;

    /**
     * 单据号
     */
    private String traderOrderNo;

    /**
     * 交易金额保留到分
     */
    private Long tranAmt;

    /**
     * 银行订单号
     */
    private String bankOrderNo;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 支付方式编码
     */
    private String payModeNo;

    /**
     * 支付方式
     */
    private Integer payModeCode;

    /**
     * 订单发起时间
     */
    private Date orderSendTime;

    /**
     * 订单过期时间
     */
    private Date expireTime;

    /**
     * 订单状态
     */
    private Integer orderStatus;

    /**
     * 非原生支付-跳转链接
     */
    private String nonNativePaySkipLink;

    /**
     * 二维码
     */
    private String dimensionalCode;

    /**
     * 付款方信息
     */
    private String payerInfo;

    /**
     * 渠道订单号
     */
    private String channelOrderNo;

    /**
     * 远期卡支付方式
     */
    private String payCardType;

    /**
     * 订单备注
     */
    private String orderRemark;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 是否删除
     */
    private Integer isDel;

    /**
     * Five generic string slots whose meaning is not fixed by this class.
     */
    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    private String extend5;

    /**
     * 租户号
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
