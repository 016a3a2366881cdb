/*
 * Paged refund payment approval rows, plus a total refund amount.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscFinanceRefundPayApprovalListQryRspBO extends FscRspPageBaseBO<FscFinanceRefundPayApprovalListQryRspRowBO> {
    private static final long serialVersionUID = 100000000582120427L;

    /**
     * 合计退款金额
     */
    private BigDecimal sumRefundAmt;
}
