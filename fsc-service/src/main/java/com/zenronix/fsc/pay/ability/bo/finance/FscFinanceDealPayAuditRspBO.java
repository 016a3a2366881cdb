/*
 * Response for the payment-detail approval call, with only FscRspBaseBO's inherited fields.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 付款明细审批bo
 */
@Data
public class FscFinanceDealPayAuditRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 45130778759546689L;

}
