/*
 * Holds one row of a write-off that applies an amount of a receipt against a receivable, with the
 * ids that link order, receivable, order detail and receipt, and the amounts in original and local
 * currency.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscAddFinanceWriteOffReqBoDetails implements Serializable {

	private static final long serialVersionUID = 100000000863238738L;
	/**
	 * 币种
	 */
	private String currency;
	/**
	 * 订单Id
	 */
	private Long orderId;
	/**
	 * 应收单单号
	 */
	private String saleVoucherNo;
	/**
	 * 应收单id
	 */
	private Long shouldPayId;
	/**
	 * 应收单订单明细id
	 */
	private Long orderPayDetailId;
	/**
	 * 收款单id
	 */
	private Long payOrderId;
	/**
	 * 收款单号
	 */
	private String payOrderNo;
	/**
	 * 冲销金额(原币)
	 */
	private BigDecimal writeOffAmt;
	/**
	 * 冲销金额（本位币）
	 */
	private BigDecimal writeOffAmtLocal;
	/**
	 * 汇率
	 */
	private BigDecimal exchangeRate;
	/**
	 * 实收金额
	 */
	private BigDecimal paidAmount;
	/**
	 * 收款单已冲销金额（原币）
	 */
	private BigDecimal paidWriteOffAmount;
	/**
	 * 收款单剩余可冲销金额（原币）
	 */
	private BigDecimal remainWriteOffAmount;
	/**
	 * 预收冲销应收操作人
	 */
	private String createOperName;

	private Long contractId;

	private Long cancelAdjustDetailId;

}
