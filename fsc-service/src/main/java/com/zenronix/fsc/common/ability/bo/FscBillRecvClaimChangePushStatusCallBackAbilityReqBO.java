/*
 * Callback request with a change id (field changId), a settlement order id and a send-back reason;
 * @Data generates accessors and equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillRecvClaimChangePushStatusCallBackAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 361121122933350018L;

	/**
	 * 变更单Id
	 */
	private Long changId;

	/**
	 * 订单ID
	 */
	private Long fscOrderId;

	/**
	 * 退回原因
	 */
	private String backReason;

}
