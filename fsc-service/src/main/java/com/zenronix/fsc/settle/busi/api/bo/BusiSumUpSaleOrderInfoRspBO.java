/*
 * Both totals are wrapper types, so null means the value was never set, which differs from zero
 * orders or a zero amount.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 统计销售订单笔数和金额的结果：recordsTotal 是满足条件的订单数，totalAmt 是它们的订单金额合计。
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiSumUpSaleOrderInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    //记录总数
    private Integer recordsTotal;

    //合计金额
    private BigDecimal totalAmt;
}
