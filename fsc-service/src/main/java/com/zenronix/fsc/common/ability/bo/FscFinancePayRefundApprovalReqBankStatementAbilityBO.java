package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable line linking refund, detail, should-pay and item ids to an amount kept as both
 * BigDecimal and String.
 */
@Data
public class FscFinancePayRefundApprovalReqBankStatementAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private Long refundDetailId;

    private Long refundShouldPayId;

    private Long financeRefundItemId;

    private BigDecimal occAmt;

    /**
     * Set independently of occAmt; nothing here keeps the two forms in step.
     */
    private String occAmtLocal;

    private Long tempId;
}
