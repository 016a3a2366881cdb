package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class NeedPayRspBo implements Serializable {
    /** 销售订单id */
    private Long saleOrderId;
    /** 支付订单归属类型 */
    private Integer payOrderType;
    /** 应付日志表ID */
    private Long needPayId;
}
