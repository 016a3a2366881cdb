/*
 * Request pairing an order number and an after-sale number with an adjusted refund amount and
 * quantity; both are BigDecimal, so Lombok's equals compares scale too and treats 1.0 and 1.00 as
 * unequal.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityReqBo extends FscReqBaseBO {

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
