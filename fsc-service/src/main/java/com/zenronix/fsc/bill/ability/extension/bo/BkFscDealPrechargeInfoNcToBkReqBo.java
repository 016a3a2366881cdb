/*
 * Serializable request for one prepayment record: its ID and amount, plus the external codes of
 * the payment application and payment record; BigDecimal keeps the amount exact.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BkFscDealPrechargeInfoNcToBkReqBo implements Serializable {
    private static final long serialVersionUID = 100000000373666107L;

    /**
     * 预付款单ID
     */
    private Long fscPrechargeId;

    /**
     * 预付款金额
     */
    private BigDecimal prechargeAmount;

    /**
     * 申请预付单YB编码
     */
    private String payApplyNo;

    /**
     * 付款记录YB编码
     */
    private String payDealNo;
}
