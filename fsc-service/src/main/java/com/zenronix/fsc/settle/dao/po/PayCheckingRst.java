/*
 * Holds one row that pairs payment-side values (merchant date, pay date, pay amount, settlement
 * date, transaction state and time) with order-side values (order number, unit, date, amount,
 * payment status, supplier), plus per-row and summary counts and totals. Every field is read and
 * written only through its own getter and setter. Nothing is computed or validated, so each value
 * is exactly what the caller or mapper last set. toString concatenates all twenty-two fields and
 * prints "null" for any wrapper field left unset.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

public class PayCheckingRst {
	/**
	 * Kept as text, while PayPurchaseOrderInfo holds its orderId as a Long, so matching the two
	 * needs an explicit conversion.
	 */
	private String orderId;
	private Date merDate;
	private Date payDate;
	/**
	 * Amounts are BigDecimal so sums stay exact. Compare them with compareTo, because equals also
	 * weighs scale and treats 2.0 and 2.00 as different.
	 */
	private BigDecimal payAmt;
	private Date settleDate;
	private String transState;
	private Date transTime;
	
	private String orderNo;
	private String inquiryNo;//询报比单号
	private Long operUnitNo;
	private Date orderDate;
	private BigDecimal orderAmt;
	
	private String paymentStatus;
	private Long supplierId;
	
	private String payPass;
	private char checkingRst;
	private BigDecimal orderPaySameAmt;
	private Long orderPaySameCount;
	
	/**
	 * The counts and totals below are plain holders. Nothing here sums payAmt or orderAmt into
	 * them, so they hold only what is set explicitly.
	 */
	private Long orderCount;
	
	private BigDecimal orderTotalAmt;
	private BigDecimal payTotalAmt;
	private Long payCount;
	

	public Long getOrderCount() {
		return orderCount;
	}

	public BigDecimal getOrderTotalAmt() {
		return orderTotalAmt;
	}

	public BigDecimal getPayTotalAmt() {
		return payTotalAmt;
	}

	public Long getPayCount() {
		return payCount;
	}

	public void setOrderCount(Long orderCount) {
		this.orderCount = orderCount;
	}

	public void setOrderTotalAmt(BigDecimal orderTotalAmt) {
		this.orderTotalAmt = orderTotalAmt;
	}

	public void setPayTotalAmt(BigDecimal payTotalAmt) {
		this.payTotalAmt = payTotalAmt;
	}

	public void setPayCount(Long payCount) {
		this.payCount = payCount;
	}

	public String getPayPass() {
		return payPass;
	}

	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}

	public String getOrderId() {
		return orderId;
	}

	public Date getMerDate() {
		return merDate;
	}

	public Date getPayDate() {
		return payDate;
	}

	public BigDecimal getPayAmt() {
		return payAmt;
	}

	public String getTransState() {
		return transState;
	}

	public Date getTransTime() {
		return transTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	
	public Date getOrderDate() {
		return orderDate;
	}

	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public char getCheckingRst() {
		return checkingRst;
	}

	public BigDecimal getOrderPaySameAmt() {
		return orderPaySameAmt;
	}

	public Long getOrderPaySameCount() {
		return orderPaySameCount;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setMerDate(Date merDate) {
		this.merDate = merDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	public void setPayAmt(BigDecimal payAmt) {
		this.payAmt = payAmt;
	}

	public void setTransState(String transState) {
		this.transState = transState;
	}

	public void setTransTime(Date transTime) {
		this.transTime = transTime;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	public void setCheckingRst(char checkingRst) {
		this.checkingRst = checkingRst;
	}

	public void setOrderPaySameAmt(BigDecimal orderPaySameAmt) {
		this.orderPaySameAmt = orderPaySameAmt;
	}

	public void setOrderPaySameCount(Long orderPaySameCount) {
		this.orderPaySameCount = orderPaySameCount;
	}

	public Date getSettleDate() {
		return settleDate;
	}

	public void setSettleDate(Date settleDate) {
		this.settleDate = settleDate;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public Long getSupplierId() {
		return supplierId;
	}
	

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	@Override
	public String toString() {
		// checkingRst is appended as a raw character, so an unset value prints as an invisible
		// NUL. Date fields print through Date.toString in the JVM default time zone.
		return "PayCheckingRst [orderId=" + orderId + ", merDate=" + merDate
				+ ", payDate=" + payDate + ", payAmt=" + payAmt
				+ ", settleDate=" + settleDate + ", transState=" + transState
				+ ", transTime=" + transTime + ", orderNo=" + orderNo
				+ ", inquiryNo=" + inquiryNo + ", operUnitNo=" + operUnitNo
				+ ", orderDate=" + orderDate + ", orderAmt=" + orderAmt
				+ ", paymentStatus=" + paymentStatus + ", supplierId="
				+ supplierId + ", payPass=" + payPass + ", checkingRst="
				+ checkingRst + ", orderPaySameAmt=" + orderPaySameAmt
				+ ", orderPaySameCount=" + orderPaySameCount + ", orderCount="
				+ orderCount + ", orderTotalAmt=" + orderTotalAmt
				+ ", payTotalAmt=" + payTotalAmt + ", payCount=" + payCount
				+ "]";
	}
	

}
