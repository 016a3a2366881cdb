/*
 * Holds the summary row for one settlement date's reconciliation of orders, payment-platform
 * records and bank records. It carries counts and totals from each side, the matched count and
 * amount, and Y/N result flags. It is a Serializable mutable bean with no logic. The flags are
 * primitive chars, so an unset flag reads as char value 0, not Y or N.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PayCheckingColVO implements Serializable{

	private static final long serialVersionUID = 1830833251100505343L;

	private Date settleDate;//结算日期
	
	private Long orderCount;//订单总数量
	
	private BigDecimal orderTotalAmt;//订单总金额

	private BigDecimal payTotalAmt;//支付平台总支付金额

	private Long payCount;//支付总数
	
	private BigDecimal orderPaySameAmt;//一致的金额
	
	private Long orderPaySameCount;//一致的数量
	
	/**
	 * Per its comment this is Y or N, but the setter accepts any char, so readers should not
	 * assume only those two.
	 */
	private char orderPayCountRst;//数量比对结果  Y、N

	private char orderPayTotalAmtRst;//金额比对结果 Y、N

	//打款总金额(FSC生成的和对账单中对得上的订单的金额总和）
	private BigDecimal bankRecAmt;
	
	//Y代表支付总金额和银行对账的是平的，N代表支付和银行对账的总金额不平
	private char payBankAmtResult;
	
	public Date getSettleDate() {
		return settleDate;
	}

	public void setSettleDate(Date settleDate) {
		this.settleDate = settleDate;
	}

	public Long getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Long orderCount) {
		this.orderCount = orderCount;
	}

	public BigDecimal getOrderTotalAmt() {
		return orderTotalAmt;
	}

	public void setOrderTotalAmt(BigDecimal orderTotalAmt) {
		this.orderTotalAmt = orderTotalAmt;
	}

	public BigDecimal getPayTotalAmt() {
		return payTotalAmt;
	}

	public void setPayTotalAmt(BigDecimal payTotalAmt) {
		this.payTotalAmt = payTotalAmt;
	}

	public Long getPayCount() {
		return payCount;
	}

	public void setPayCount(Long payCount) {
		this.payCount = payCount;
	}

	public BigDecimal getOrderPaySameAmt() {
		return orderPaySameAmt;
	}

	public void setOrderPaySameAmt(BigDecimal orderPaySameAmt) {
		this.orderPaySameAmt = orderPaySameAmt;
	}

	public Long getOrderPaySameCount() {
		return orderPaySameCount;
	}

	public void setOrderPaySameCount(Long orderPaySameCount) {
		this.orderPaySameCount = orderPaySameCount;
	}

	public char getOrderPayCountRst() {
		return orderPayCountRst;
	}

	public void setOrderPayCountRst(char orderPayCountRst) {
		this.orderPayCountRst = orderPayCountRst;
	}

	public char getOrderPayTotalAmtRst() {
		return orderPayTotalAmtRst;
	}

	public void setOrderPayTotalAmtRst(char orderPayTotalAmtRst) {
		this.orderPayTotalAmtRst = orderPayTotalAmtRst;
	}

	public BigDecimal getBankRecAmt() {
		return bankRecAmt;
	}

	public void setBankRecAmt(BigDecimal bankRecAmt) {
		this.bankRecAmt = bankRecAmt;
	}

	public char getPayBankAmtResult() {
		return payBankAmtResult;
	}

	public void setPayBankAmtResult(char payBankAmtResult) {
		this.payBankAmtResult = payBankAmtResult;
	}

	/**
	 * A static accessor, so it is not a bean property and has no effect on serialization.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// char flags print as the character itself, so an unset flag appears as an invisible zero
		// char in the output.
		return "PayCheckingColVO [settleDate=" + settleDate + ", orderCount=" + orderCount + ", orderTotalAmt="
				+ orderTotalAmt + ", payTotalAmt=" + payTotalAmt + ", payCount=" + payCount + ", orderPaySameAmt="
				+ orderPaySameAmt + ", orderPaySameCount=" + orderPaySameCount + ", orderPayCountRst="
				+ orderPayCountRst + ", orderPayTotalAmtRst=" + orderPayTotalAmtRst + ", bankRecAmt=" + bankRecAmt
				+ ", payBankAmtResult=" + payBankAmtResult + "]";
	}
	
	
	
}
