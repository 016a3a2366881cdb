package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
* @Description: 待关联退单的（付款）应付单
*/
@Data
public class FscOrderRefundBO implements Serializable {

	// 订单id
	private Long orderId;
	// 退款金额
	private BigDecimal refundAmt;
	// 订单金额
	private BigDecimal orderAmt;
	// 应付金额
	private BigDecimal shouldPayAmt;
	// 待付金额
	private BigDecimal shouldToPayAmt;
	// 已付金额
	private BigDecimal shouldPaidAmt;
	// 核销金额
	private BigDecimal writeOffAmt;
}
