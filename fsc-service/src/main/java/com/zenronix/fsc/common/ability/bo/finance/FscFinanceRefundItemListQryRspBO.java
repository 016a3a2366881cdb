/*
 * Response for a refund item list query: a paged result parameterised by its row type, plus
 * BigDecimal totals of paid, refund and refundable amounts, some also in local currency.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates the accessors, equals, hashCode and toString; every total stays null until set.
 */
@Data
public class FscFinanceRefundItemListQryRspBO extends FscRspPageBaseBO<FscFinanceRefundItemListQryRspListBO> {

    private static final long serialVersionUID = 100000000363962800L;

    /**
     * 合计本币已付款金额
     */
    private BigDecimal sumPaidAmt;
    /**
     * 合计已中标未付款金额
     */
    private BigDecimal sumEngNoRefundAmt;

    /**
     * 退款金额
     */
    private BigDecimal sumRefundAmt;

    /**
     * 退款金额本币
     */
    private BigDecimal sumRefundAmtLocal;

    /**
     * 合计可退款金额
     */
    private BigDecimal sumNoRefundAmt;

    /**
     * 合计可退款金额本币
     */
    private BigDecimal sumNoRefundAmtLocal;
}
