/*
 * Serializable Lombok data holder for one write-off row, linking an order to a payment order and
 * carrying the paid amount, the offset amount, this order's own deduction and the remaining offset
 * amount.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 核销信息集合 数据实体 BO
 */
@Data
public class FscWriteOffInfoListBO implements Serializable {

	/**
	 * Fixed version id keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = 1309577689210623729L;

	/**
	 * 订单id
	 */
	private Long orderId;

	/**
	 * 订单编号
	 */
	private String orderNo;

	/**
	 * 付款单id
	 */
	private Long payOrderId;

	/**
	 * 付款编号
	 */
	private String payOrderNo;

	/**
	 * 付款金额
	 */
	private BigDecimal payAmt;

	/**
	 * 抵账金额
	 */
	private BigDecimal writeOffAmt;

	/**
	 * 本单抵扣金额
	 */
	private BigDecimal selfWriteOffAmt;

	/**
	 * 剩余抵账金额
	 */
	private BigDecimal leftWriteOffAmt;
}
