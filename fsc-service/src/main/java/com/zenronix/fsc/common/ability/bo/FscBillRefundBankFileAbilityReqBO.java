/*
 * Carries the inputs for refunding a bill through a bank payment file: the payment reconciliation
 * id, refund amount, third-party serial number, write-off and settlement state, payee bank details
 * and tenant. Lombok generates all accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * With Lombok's default here, equals and hashCode use only the fields declared in this class. Two
 * requests that differ only in inherited FscReqBaseBO fields therefore compare equal.
 */
@EqualsAndHashCode
@ToString
@Data
public class FscBillRefundBankFileAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -95170946883847988L;
	
	/**
	 * 支付对账id
	 */
	private Long bankCheckId;

	/**
	 * 退款金额
	 */
	private BigDecimal refundAmt;

	/**
	 * 第三方流水号
	 */
	private String thirdSeqNo;

	/**
	 * 核销标识
	 */
	private Integer writeOffFlag;


	/**
	 * 结算单号
	 */
	private Long balanceId;

	/**
	 * 结算单状态
	 */
	private Integer balanceState;

	/**
	 * 支付文件地址
	 */
	private String payUrl;

	/**
	 * 支付文件名称
	 */
	private String payFileName;

	/**
	 * 异常处理状态
	 */
	private Integer writeOffType;

	/**
	 * 核销异常原因
	 */
	private String memo;

	/**
	 * 收款方Id
	 */
	private Long payeeId;

	/**
	 * 收款方账号名称
	 */
	private String payeeName;

	/**
	 * 收款账号
	 */
	private String payeeBankAccount;

	/**
	 * 收款开户银行
	 */
	private String payeeBankName;

	/**
	 * 付款方账号名称
	 */
	private String outAccountName;
	/**
	 * 来源渠道
	 */
	private String sourceType;
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;


}
