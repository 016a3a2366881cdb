/*
 * Request object for handling a refund's receivable, carrying the after-sale and sale order
 * identifiers, the refund amount and several type codes; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 联动处理退款应收单请求
 **/
@Data
public class FscLiandongDealRefundReceviableAbilityReqBo implements Serializable {

    /**
     * A fixed version ID keeps previously serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 售后（退款）单ID
     */
    private Long afterOrderId;

    /**
     * 销售订单ID
     */
    private Long saleOrderId;

    /**
     * 销售订单编号
     */
    private String saleOrderNo;

    /**
     * 付款单类型 3预付款 4尾款
     */
    private Integer payOrderType;

    /**
     * 订单应付ID（预付/尾款应收单按此关联）
     */
    private Long orderShouldPayId;

    /**
     * 退款金额（正数）
     */
    private BigDecimal refundMoney;

    /**
     * 逆向类型
     */
    private Integer backwardType;

    /**
     * 应付类型
     */
    private Integer needPayType;

    /**
     * 应付单类型
     */
    private Integer needPayOrderType;

    /**
     * No validation here; Lombok exposes these as getLogId, getRemark and getUserId.
     */
    private Long logId;

    private String remark;

    private Long userId;

}
