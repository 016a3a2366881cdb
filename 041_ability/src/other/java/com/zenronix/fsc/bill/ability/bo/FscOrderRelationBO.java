/*
 * Links a settlement order to payment, acceptance and sale orders, with single-ID fields next to
 * list fields so one object can hold either one relation or a batch of IDs. It has no logic of its
 * own: Lombok generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Equality compares every field, including the lists, so two instances are equal only when all IDs
 * and filters match.
 */
@Data
public class FscOrderRelationBO implements Serializable {

    /**
     * A fixed serial version means adding fields does not by itself change the class's serialized
     * identity.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 支付单ID
     */
    private Long orderId;

    /**
     * 支付单ID列表
     */
    private List<Long> orderIds;

    /**
     * 验收单ID
     */
    private Long acceptOrderId;

    /**
     * 验收单ID列表
     */
    private List<Long> acceptOrderIds;

    /**
     * 结算单id
     */
    private Long fscOrderId;

    /**
     * 结算单号
     */
    private String fscOrderNo;

    /**
     * 支付单编号
     */
    private String orderNo;

    /**
     * 付款申请单外部订单号，用于接口调用时对方定义的单据编号
     */
    private String extOrderNo;

    /**
     * 验收单编号
     */
    private String acceptOrderNo;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 支付单ID列表，用于批量新增修改
     */
    private List<Long> fscOrderIds;

    /**
     * 关联销售单数量
     */
    private Integer orderCount;

    /**
     * 增减单 1：增单 2：减单
     */
    private Integer upDown;

    /**
     * 关联销售单id
     */
    private Long saleOrderId;

    /**
     * 组合支付金额
     */
    private BigDecimal combinedPaymentCredit;

    /**
     * Kept as BigDecimal, like the combined payment amount, so it holds exact decimal amounts.
     */
    private BigDecimal paymentLimit;

    /**
     * 真实支付方式
     */
    private Integer truePayMod;

    private Integer isDel;

    /**
     * 销售单数据
     */
    private List<Long> saleOrderIds;

    /**
     * 销售单数据
     */
    private List<Long> idList;
}
