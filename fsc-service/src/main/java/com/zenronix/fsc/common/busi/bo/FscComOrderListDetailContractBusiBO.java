/*
 * Pairs one contract's ID, code, amount and order-code string with the same four values for its
 * related agreement contract, all as one serializable Lombok data object.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscComOrderListDetailContractBusiBO implements Serializable {
	/**
	 * 合同id
	 */
	private Long contractId;
	/**
	 * 合同编码
	 */
	private String contractNo;
	/**
	 * 合同金额
	 */
	private BigDecimal amt;
	/**
	 * 订单编码串
	 */
	private String orderCodeStr;
	/**
	 * 关联协议合同id
	 */
	private Long proContractId;
	/**
	 * 关联协议合同编码
	 */
	private String proContractNo;
	/**
	 * 关联协议合同金额
	 */
	private BigDecimal proAmt;
	/**
	 * 关联协议订单编码串
	 */
	private String proOrderCodeStr;
}
