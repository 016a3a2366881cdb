/*
 * Request data with an order id and integer codes for state, payment flow and source, extending
 * the common request base.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode also compare the inherited base fields, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderCancelAtomReqBO extends FscReqBaseBO {

	private Long orderId;
	//订单状态
	private Integer orderState;
	// 订单收付款标志
	private Integer orderFlow;
	/** 业务数据来源 */
	private Integer orderSource;
}
