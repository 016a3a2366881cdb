/*
 * Row of the trade record list, describing one trade against a payment order: its identifiers,
 * time, amount, and status and channel text. Status and channel are held only as display
 * descriptions, not codes. The amount is a BigDecimal, so this holder does no rounding.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *  交易查询 rspbo
 */
public class PayTradeServiceFeeRecordRspBO implements Serializable {
	private static final long serialVersionUID = 2816010816089652863L;

	/**
	 * 付款单号
	 */
	private String payOrderNo;

	/**
	 * 询价单号
	 */
	private String inquiryNo;

	/**
	 * 付款单名称
	 */
	private String payOrderName;

	/**
	 * 交易时间
	 */
	private Date merDate;

	/**
	 * 付款金额
	 */
	private BigDecimal amount;

	/**
	 * 交易状态描述
	 */
	private String tradeStateDesc;

	/**
	 * 付款通道描述
	 */
	private String payPassDesc;

	/**
	 * Order identifier held as text, next to the payment order number.
	 */
	private String orderId;

	/**
	 * Payment sequence identifier held as text.
	 */
	private String paySeq;
	
	public String getPayOrderName() {
		return payOrderName;
	}

	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPaySeq() {
		return paySeq;
	}

	public void setPaySeq(String paySeq) {
		this.paySeq = paySeq;
	}

	/**
	 * Returns the static serialization constant and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public String getTradeStateDesc() {
		return tradeStateDesc;
	}

	public void setTradeStateDesc(String tradeStateDesc) {
		this.tradeStateDesc = tradeStateDesc;
	}

	public String getPayPassDesc() {
		return payPassDesc;
	}

	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}

	public Date getMerDate() {
		return merDate;
	}

	/**
	 * Stores the caller's Date object itself, so changing it afterwards also changes this record.
	 */
	public void setMerDate(Date merDate) {
		this.merDate = merDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
