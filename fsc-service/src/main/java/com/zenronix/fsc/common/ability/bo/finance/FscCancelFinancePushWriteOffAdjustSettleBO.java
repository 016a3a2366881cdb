/*
 * Holds one prepayment write-off deduction line for a cancellation pushed to finance, linked to a
 * contract line and a purchasing payment application. Each amount comes paired with its
 * local-currency counterpart, with exchangeRate alongside. Nothing here computes or checks a
 * conversion, so whoever fills the object must keep each pair consistent with the rate.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
*预付款未核销抵扣明细
*/
@Data
public class FscCancelFinancePushWriteOffAdjustSettleBO  implements Serializable {

    private static final long serialVersionUID = 100000000922266563L;

    /**
     * id
     */
    private String guid;

    /**
     * 合同明细表ID
     */
    private String contractLineGuid;

    /**
     * 代采付款申请单id
     */
    private String applyBillGuid;

    /**
     * 代采付款申请单编号
     */
    private String applyBillCode;

    /**
     * 预付款核销金额
     */
    private BigDecimal advCheckAmt;

    /**
     * 预付款核销金额（本位币）
     */
    private BigDecimal advCheckLocalAmt;

    /**
     * 未核销金额
     */
    private BigDecimal uncheckAmt;

    /**
     * 未核销金额（本位币）
     */
    private BigDecimal uncheckLocalAmt;

    /**
     * 本次撤销核销金额
     */
    private BigDecimal cancelledUncheckAmt;

    /**
     * 本次撤销核销金额（本位币）
     */
    private BigDecimal cancelledUncheckLocalAmt;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
}
