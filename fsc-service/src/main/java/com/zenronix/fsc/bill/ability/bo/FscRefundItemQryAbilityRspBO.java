/*
 * Result of a refund item query: lists of original order and item ids, and maps keyed by item id
 * whose BigDecimal values are refund amounts or booked quantities.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * equals and hashCode compare only the lists and maps declared here, not inherited response
 * fields.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscRefundItemQryAbilityRspBO extends FscRspBaseBO{

    /**
     * 原订单IdList
     */
    private List<Long> orderIdList;
    /**
     * 原订单IdList (退货或退款订单)
     */
    private List<Long> acceptOrderIdList;
    /**
     * 原订单单品IdList (退货或退款单品)
     */
    private List<Long> acceptOrderItemIdList;
    /**
     * 售后单品map(退货或退款单品)
     */
    private Map<Long, BigDecimal> acceptOrderItemIdMap;
    /**
     * 明细值map<明细id, 金额>
     */
    private Map<Long, BigDecimal> ordItemIdRefundAmtMap;
    /**
     * 入账数量map<入账明细id,入账数量>
     */
    private Map<Long, BigDecimal> acceptOrderItemNumMap;

    /**
     * 入账数量map<明细id,入账数量>
     */
    private Map<Long, BigDecimal> ordItemIdRefundNumMap;
}
