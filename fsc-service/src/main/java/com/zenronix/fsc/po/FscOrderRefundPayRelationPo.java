/*
 * Carries one refund-to-settlement relation record as a mutable bean: ids and numbers for the
 * settlement, order, statement, refund and claim, several BigDecimal amounts, payer and payee, and
 * creator and updater audit fields. Besides single values it holds paired bounds
 * (createTimeStart/End, updateTimeStart/End, paidAmountBegin/End) and an orderBy string, so one
 * instance can describe either a row or a filter on rows. It has no logic of its own; all
 * behaviour comes from generated accessors.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * bound and orderBy fields, so two instances with the same row data but different filter values
 * are not equal.
 */
@Data
public class FscOrderRefundPayRelationPo implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1689587248522990712L;

    /**
     * 退款记录关联结算单ID
     */
    private Long id;

    /**
     * 结算单Id
     */
    private Long fscOrderId;

    /**
     * 结算单号
     */
    private String fscOrderNo;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 付款金额
     */
    private BigDecimal payAmount;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 原付款金额
     */
    private BigDecimal payingAmount;

    /**
     * 原实际退款金额
     */
    private BigDecimal refundedAmount;

    /**
     * 创建人ID
     */
    private Long createId;

    /**
     * 创建人名称
     */
    private String createName;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间开始
     */
    private Date createTimeStart;

    /**
     * 创建时间结束
     */
    private Date createTimeEnd;
    
    /**
     * 更新人ID
     */
    private Long updateId;

    /**
     * 更新人名称
     */
    private String updateName;

    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新时间开始
     */
    private Date updateTimeStart;

    /**
     * 更新时间结束
     */
    private Date updateTimeEnd;

    /**
     * 退款应付表ID
     */
    private Long refundShouldPayId;

    /**
     * 账期
     */
    private String billDate;
    
    /**
     * 对账单ID
     */
    private Long fscOrderPayId;
    /**
     * 对账单NO
     */
    private String fscOrderPayNo;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 付款方Id
     */
    private Long payerId;

    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 收款方ID
     */
    private Long payeeId;

    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 理赔金额
     */
    private BigDecimal claimAmt;
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 订单来源
     */
    private Integer orderSource;
    /**
     * 理赔ID
     */
    private Long claimId;

    /**
     * 自身理赔金额
     */
    private BigDecimal claimAmtSelf;
    /**
     * 结算单ID
     */
    private Long payOrderId;
    /**
     * 结算单号
     */
    private String payOrderNo;

    /**
     * 原实际付款额最小值
     */
    private BigDecimal paidAmountBegin;

    /**
     * 原实际付款额最大值
     */
    private BigDecimal paidAmountEnd;

    /**
     *
     *退款单编号
     */
    private String refundNo;

    /**
     * 退款日期
     */
    private Date refundDate;
    /**
     * 退款合同ID
     */
    private Long refundId;
    /**
     *  报账金额
     */
    private BigDecimal registerAmt;
    /**
     * 退款金额
     */
    private BigDecimal refundAmt;
}
