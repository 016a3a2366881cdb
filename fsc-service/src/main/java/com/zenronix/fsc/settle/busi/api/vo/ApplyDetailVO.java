/*
 * Carries one payable line through a payment application as a plain serializable bean. It holds
 * identifiers, the amounts as BigDecimal, and display strings with names and translated codes
 * beside their raw ids. Two amounts are kept only as text. Every accessor reads or writes one
 * field with no checks, copying or derived values, so callers may fill it in any order and any
 * field may be null. It defines no toString, equals or hashCode, so two instances compare by
 * identity.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ApplyDetailVO implements Serializable{
	
	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old id fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 6676421540180119069L;
	
	private String payableNo;//应付单号
	/**
	 * Raw operator id; the readable name sits in operatorStr, and nothing here keeps the two in
	 * step.
	 */
	private Long operatorId;
	/**
	 * Raw source code; its escaped text form is held separately in sourceStr and is set on its
	 * own.
	 */
	private String source;
	
	/**
	 * Supplier id, paired with supplierStr for display; neither setter touches the other field.
	 */
	private Long supplierId;
	private String status;
	/**
	 * Exact decimal amount, so compare with compareTo rather than equals, since 1.0 and 1.00 are
	 * not equal under BigDecimal.equals.
	 */
	private BigDecimal amt;
	
	private Long applyNo;//申请单号,标记是否一次性付款审批
	
	private Long companyId;
	
	/**
	 * The explicit null initializers on this group match Java's default for object fields and
	 * change no behaviour.
	 */
	private String notificationNo = null;//票据单号
	private BigDecimal payableAmt = null;//应付金额
	private BigDecimal paidAmt = null;//已付金额
	private BigDecimal pendingAmt = null;//挂账金额
	private Date paidDate = null;//付款日期
	private String payableStatus = null;//应付单状态
	private String sourceStr;//应付来源,转义
	private String supplierStr;
	private String payResultStatusStr = null;//应付支付状态
	private String operatorStr;//操作人名
	
	//一次性付款中,从在用的取过来,到期可收款金额(注意应包含相同公司的多个冲抵金额)
	private String toReceiveAmt;
	
	//付款前置检查结果中包含的属性(到期可收款金额和本次收款金额)
	private String receivedAmt;//本次收款金额(注意应包含相同公司的多个冲抵金额)
	private String receiveRemark;//操作结果中的操作意见

	public String getPayableNo() {
		return payableNo;
	}

	public void setPayableNo(String payableNo) {
		this.payableNo = payableNo;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	/**
	 * applyNo is a Long, so an unset value reads as null rather than zero, and unboxing it into a
	 * long throws NullPointerException.
	 */
	public Long getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(Long applyNo) {
		this.applyNo = applyNo;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public BigDecimal getPayableAmt() {
		return payableAmt;
	}

	public void setPayableAmt(BigDecimal payableAmt) {
		this.payableAmt = payableAmt;
	}

	public BigDecimal getPaidAmt() {
		return paidAmt;
	}

	public void setPaidAmt(BigDecimal paidAmt) {
		this.paidAmt = paidAmt;
	}

	public BigDecimal getPendingAmt() {
		return pendingAmt;
	}

	public void setPendingAmt(BigDecimal pendingAmt) {
		this.pendingAmt = pendingAmt;
	}

	public Date getPaidDate() {
		return paidDate;
	}

	public void setPaidDate(Date paidDate) {
		this.paidDate = paidDate;
	}

	public String getPayableStatus() {
		return payableStatus;
	}

	public void setPayableStatus(String payableStatus) {
		this.payableStatus = payableStatus;
	}

	public String getSourceStr() {
		return sourceStr;
	}

	public void setSourceStr(String sourceStr) {
		this.sourceStr = sourceStr;
	}

	public String getSupplierStr() {
		return supplierStr;
	}

	public void setSupplierStr(String supplierStr) {
		this.supplierStr = supplierStr;
	}

	public String getPayResultStatusStr() {
		return payResultStatusStr;
	}

	public void setPayResultStatusStr(String payResultStatusStr) {
		this.payResultStatusStr = payResultStatusStr;
	}

	public String getOperatorStr() {
		return operatorStr;
	}

	public void setOperatorStr(String operatorStr) {
		this.operatorStr = operatorStr;
	}

	/**
	 * toReceiveAmt and receivedAmt are stored as text rather than BigDecimal, so any parsing or
	 * summing of several offset amounts for the same company is done by the caller.
	 */
	public String getToReceiveAmt() {
		return toReceiveAmt;
	}

	public void setToReceiveAmt(String toReceiveAmt) {
		this.toReceiveAmt = toReceiveAmt;
	}

	public String getReceivedAmt() {
		return receivedAmt;
	}

	public void setReceivedAmt(String receivedAmt) {
		this.receivedAmt = receivedAmt;
	}

	public String getReceiveRemark() {
		return receiveRemark;
	}

	public void setReceiveRemark(String receiveRemark) {
		this.receiveRemark = receiveRemark;
	}

}
