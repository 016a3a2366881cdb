/*
 * Serializable request with order and after-sale numbers plus the adjusted refund amount and
 * quantity. Both are BigDecimal, so a fractional quantity fits and equality is scale-sensitive.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 售后单号
     */
    private String afterSaleNo;

    /**
     * 调整后退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 调整后退款数量
     */
    private BigDecimal refundQuantity;
}
