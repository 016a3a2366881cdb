/*
 * Request for creating a should-pay record from a refund, carrying the order, its trade mode and
 * amounts, the refund type, and the supplier with its settlement platform.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, leaving base-class
 * fields out.
 */
@Data
public class FscRefundShouldPayCreateAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -53553538416774396L;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 订单模式
     */
    private Integer tradeMode;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 订单售价金额
     */
    private BigDecimal orderSaleAmt;
    /**
     * 订单采购价，退货退款的情况
     */
    private BigDecimal orderPurchaseAmt;
    /**
     * 退货类型
     * 1 - 退货
     * 2 - 拒收
     */
    private Integer refundType;
    /**
     * 供应商id
     */
    private Long supNo;
    /**
     * 供应商结算平台
     */
    private Integer settlePlatform;

}
