/*
 * Holds one refund payment detail row, tying a refund to its payment detail, payable, pay order
 * and purchase orders, with the order amount, refunded amount and total due back; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 退款单支付明细
 */
@Data
public class FscRefundPaymentDetailPO implements Serializable {
	/**
	 * Fixed version ID, so serialized instances stay readable after recompiling; changing it makes
	 * older serialized copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 815478025178173114L;

	/**	主键 */
	private Long id;

	/**	支付明细主键 */
	private Long paymentDetailId;

	/**	应付单主键 */
	private Long shouldPayId;

	/**	付款单主键 */
	private Long payOrderId;

	/**	退款单主键 */
	private Long refundId;

	/**	采购单主键 */
	private Long orderId;

	/**	fsc采购单主键 */
	private Long fscOrderId;

	/**	采购单金额 */
	private BigDecimal orderAmt;

	/**	退款金额 */
	private BigDecimal amount;

	/**	备注 */
	private String ext1;

	/**	备注 */
	private String ext2;

	/**	备注 */
	private String ext3;

	/**	应退总金额 */
	private BigDecimal totalAmount;
}
