/*
 * Carries the inputs for computing how related orders are split into bills: a rule selector,
 * per-bill caps on order count and total charge, and the orders themselves. Lombok generates
 * accessors, and equals and hashCode include the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 账单拆分计算入参BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscBillOrderSplitComputeBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7944100973580147934L;

    /**
     * 分账单规则
     */
    private Integer ruleType;

    /**
     * 同一账单包含订单数上限
     */
    private Integer maxOrderCount;

    /**
     * 同一账单金额上限
     */
    private BigDecimal maxCharge;

    /**
     * 需要计算的订单项对象
     */
    private List<RelOrderBO> relOrderList;

    /**
     * Tenant id and name accompany the split request.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
