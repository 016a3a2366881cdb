package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 联动处理应收单退款 API请求参数BO
 *
 */
@Data
public class FscLianDongDealReceivableRefundAbilityReqBo extends FscReqBaseBO {
    /**
     * 付款订单与供应商维度明细ID
     */
    private Long orderShouldPayId;

    /**
     * 销售订单id
     */
    private Long saleOrderId;

    /**
     * 销售订单编号
     */
    private String saleOrderNo;

    /**
     * 应收金额
     */
    private BigDecimal receivableMoney;

    /**
     * 付款订单类型
     */
    private Integer payOrderType;

}
