/*
 * Holds one refund-due detail that links a payable detail and its payable to a refund and its
 * orders, carrying the refunded amount; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 退款应退明细
 */
@Data
public class FscRefundShouldPayDetailPO implements Serializable {
	/**
	 * Must stay unchanged, or stored serialized copies will no longer deserialize.
	 */
	private static final long serialVersionUID = 282906802323741195L;

	/**	主键 */
	private Long id;

	/**	应付明细主键 */
	private Long shouldPayDetailId;

	/**	应付单主键 */
	private Long shouldPayId;

	/**	退款单主键 */
	private Long refundId;

	/**	采购订单号 */
	private Long orderId;

	/**	fsc订单号 */
	private Long fscOrderId;

	/**	退款金额 */
	private BigDecimal refundAmount;

	/**	备注 */
	private String ext1;

	/**	备注 */
	private String ext2;

	/**	备注 */
	private String ext3;
}
