/*
 * Carries a single business order ID as the input for deleting an order.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscComOrderDelBusiReqBO extends FscReqBaseBO{
	private static final long serialVersionUID = 430778759546689L;

	/**
	 * 业务单ID
	 */
	private Long fscOrderId;

}
