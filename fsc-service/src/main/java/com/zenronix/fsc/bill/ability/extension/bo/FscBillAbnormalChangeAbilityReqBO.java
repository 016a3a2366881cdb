package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 结算单异常变更服务入参
 */
@Data
public class FscBillAbnormalChangeAbilityReqBO extends FscReqBaseBO {
    /**
     * 结算单ID
     */
    private Long acceptOrderId;
    /**
     * 异常情况下的销售总额
     */
    private BigDecimal acceptSaleAmount;
    /**
     *异常情况下的采购总额
     */
    private BigDecimal acceptPurAmount;
    /**
     * 结算单详情项
     */
    private List<AcceptOrderItemBO> acceptOrderItemList;

}
