/*
 * Request for splitting fee orders. It carries the related orders, a rule type, limits on order
 * count and on amount, an upstream or downstream marker and a flag for generating payment orders.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 费用中心费用单拆分能力入参bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderSplitComputeAbilityReqBO extends FscReqBaseBO {
    /**
     * Equality and hashing also compare the base request fields.
     */
    private static final long serialVersionUID = -6350154450335804858L;

    /**
     * 计算规则
     */
    private Integer ruleType;

    /**
     * 最大数量
     */
    private Integer maxOrderCount;

    /**
     * 最大金额
     */
    private BigDecimal maxCharge;

    /**
     * 关联订单集合
     */
    private List<RelOrderBO> relOrderList;

    /**
     * 上游或下游
     */
    private Integer upstreamOrDownstream;

    /**
     * 是否需要生成付款单
     */
    private Integer isNeedPayOrder;


}
