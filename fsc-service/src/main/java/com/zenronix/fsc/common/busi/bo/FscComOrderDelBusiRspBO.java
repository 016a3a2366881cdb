/*
 * Response for an order deletion; beyond the base response fields it returns one refund ID.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderDelBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 7430778759546689L;
	/**
	 * 退单Id
	 */
	private Long refundId;
}
