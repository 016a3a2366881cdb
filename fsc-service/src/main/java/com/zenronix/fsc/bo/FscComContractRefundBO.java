/*
 * Holds one contract refund's ID, number, amount and detail status text, plus a total refund
 * amount, in a serializable data object.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates accessors, equals, hashCode and toString from these five fields.
 */
@Data
public class FscComContractRefundBO implements Serializable  {

    /**
     * 退款主键ID
     */
    private Long refundId;

    /**
     * 退款单编号
     */
    private String refundNo;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 退款单明细单据状态
     */
    private String refundStatusStr;

    /**
     * 总退款金额
     */
    private BigDecimal totalRefundAmount;
}
