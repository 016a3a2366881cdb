/*
 * Input for cancelling refunds, holding both a list of refund IDs and a single refund ID; equals
 * and hashCode also compare base-class fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRefundCancelBusiReqBO extends FscReqBaseBO{
	private static final long serialVersionUID = -6548826917529136451L;

	/**
	 * 退单ID列表
	 */
    private List<Long> refundIds;
	/**
	 * 退单ID
	 */
	private Long refundId;


}
