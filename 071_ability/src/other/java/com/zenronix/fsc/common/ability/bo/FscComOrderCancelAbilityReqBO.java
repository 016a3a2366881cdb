/*
 * Carries a cancellation request for one settlement order: its id, its state, a reason and a
 * free-text description.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderCancelAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -5727328877838041900L;

	/**
	 * 结算单id
	 */
	private Long orderId;

	/**
	 * 结算单状态
	 */
	private Integer orderState;

	/**
	 * 取消原因
	 */
	private String cancelReason;

	/**
	 * 取消其它原因描述
	 */
	private String cancelDesc;

}
