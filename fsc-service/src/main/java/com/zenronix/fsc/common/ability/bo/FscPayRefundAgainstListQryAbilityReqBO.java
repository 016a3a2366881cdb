/*
 * Paged filter for payment records written off against a payable refund, with paging fields
 * inherited from FscReqPageBaseBO. paidAmountBegin and paidAmountEnd form a start and end pair for
 * the paid amount, and Lombok @Data adds accessors, equals and hashCode.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 冲销付款记录查询功能
 */

@Data
public class FscPayRefundAgainstListQryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * This is the same value the claim-detail request uses; Java compares it only within one
     * class, so the shared number affects neither class.
     */
    private static final long serialVersionUID = -5131413522289410056L;

    /**
     * 应付退款主表ID
     */
    private Long refundShouldPayId;
    /**
     * 订单编码
     */
    private String orderNo;
    /**
     * 付款对象名称
     */
    private String payerName;
    /**
     * 本次付款金额开始
     */
    private BigDecimal paidAmountBegin;
    /**
     * 本次付款金额结束
     */
    private BigDecimal paidAmountEnd;
    /**
     * 付款通知编码
     */
    private String refundNo;
    /**
     * 付款通知日期
     */
    private Date refundDate;
    /**
     * 付款通知ID
     */
    private Long refundId;
}
