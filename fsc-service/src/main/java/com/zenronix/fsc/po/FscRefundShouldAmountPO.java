/*
 * Holds one refund-due line linking a refund to an FSC order, pay order, payable and write-off,
 * with the write-off amount, due amount and creation time; Lombok @Data supplies accessors, equals
 * and hashCode.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 退款应退表
 */
@Data
public class FscRefundShouldAmountPO implements Serializable {
	/**
	 * Kept constant so previously serialized objects still deserialize; editing it breaks that
	 * compatibility.
	 */
	private static final long serialVersionUID = -77282893080916220L;

	/**	主键 */
	private Long id;

	/**	fsc订单主键 */
	private Long fscOrderId;

	/**	退款单主键 */
	private Long refundId;

	/**	付款单主键 */
	private Long payOrderId;

	/**	核销金额 */
	private BigDecimal writeOffAmount;

	/**	应退明细金额 */
	private BigDecimal amount;

	/**	应付单主键 */
	private Long shouldPayId;

	/**	创建时间 */
	private Date createTime;

	/**	核销主键 */
	private Long writeOffId;

	/**	扩展字段 */
	private String ext1;

	/**	扩展字段 */
	private String ext2;

	/**	扩展字段 */
	private String ext3;
}
