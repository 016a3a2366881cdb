/*
 * Request carrier for computing how bill orders are split, giving the rule type, the maximum order
 * count, the per-order charge ceiling, the related business orders and the stream direction.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderSplitComputeBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7944100973580147934L;

    // 分单规则
    private Integer ruleType;
    // 最大拆单数量
    private Integer maxOrderCount;
    // 单张订单最大费用
    private BigDecimal maxCharge;
    // 分单的业务单列表
    private List<RelOrderBO> relOrderList;
    // 上游还是下游
    private Integer upstreamOrDownstream;
}
