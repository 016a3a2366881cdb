/*
 * Result of a settlement cancellation: the target tenant id and name, and the cancel-order entries
 * taken from one-way sync, beside the shared response base fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors for these three fields.
 */
@Data
public class FscCancelOrderBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2413787284540869142L;

	/**
	 * 目标租户号 不填为默认循环
	 * */
	private Long sysTenantId;

	/**
	 * 目标租户名称 不填为默认循环
	 * */
	private String sysTenantName;

	/**
	 * 需要取消的订单入参（来自于单边同步）
	 */
	private List<FscCancelOrderByZdToSharedSendBO> fscCancelOrderByZdToSharedSendBOS;
}
