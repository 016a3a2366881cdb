/*
 * Request carrying one refund id and a send-back reason; Lombok @Data generates accessors,
 * equality and toString over both.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillClaimRefundBackAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 361121122933350018L;

	/**
	 * 退款单Id
	 */
	private Long refundId;

	/**
	 * 退回原因
	 */
	private String backReason;

}
