/*
 * Response carrying a sale order id, pay order type and payable log id alongside the base response
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode also compare inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NeedPayRspBo extends FscRspBaseBO {
    /** 销售订单id */
    private Long saleOrderId;
    /** 支付订单归属类型 */
    private Integer payOrderType;
    /** 应付日志表ID */
    private Long needPayId;
}
