/*
 * Row of the trade service fee list. For one payment order it gathers the source inquiry, the
 * total and paid amounts, supplier and accounting-unit details, the supplier's bank account, and
 * status text. Most statuses are held only as display descriptions, while paymentStatus also keeps
 * the raw code. Money amounts are BigDecimal, and dates are mutable Date objects stored by
 * reference. The class has no behaviour beyond getters and setters.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 交易查询 rspBO
 */
public class PayTradeServiceFeeRspBO implements Serializable{	
	private static final long serialVersionUID = -5977592905046229802L;

	/**
	 * 询价单号
	 */
	private String inquiryNo;
	
	/**
	 * 付款单号
	 */
	private String payOrderNo;
	/**
	 * 付款单名称
	 */
	private String payOrderName;
	/**
	 * 询价创建时间
	 */
	private Date orderTime;
	/**
	 * 付款总额
	 */
	private BigDecimal orderTotalMoney;
	/**
	 * 累计已付金额
	 */
	private BigDecimal payMoney;
	/**
	 * 付款通道描述
	 */
	private String payPassDesc;
	/**
	 * 付款完成时间
	 */
	private Date payFinshTime;
	/**
	 * 询价单vip号
	 */
	private String applyNo;
	/**
	 * 寄件信息
	 */
	private String mailDetails;
	/**
	 * 供应商名称
	 */
	private String supplierName;
	/**
	 * 供应商id
	 */
	private Long supplierId;
	/**
	 * 核算单位名称
	 */
	private String operUnitName;
	/**
	 * 供应商账号
	 */
	private String subAcctNo;
	/**
	 * 开户行
	 */
	private String openBank;
	/**
	 * 核算单位id
	 */
	private Long operUnitNo;
	/**
	 * 备注
	 */
	private String mark;
	/**
	 * 审批状态描述
	 */
	private String approvalStatusDesc;
	/**
	 * 修改原因
	 */
	private String changeReason;

	/**
	 * Text paired with changeReason; the two are set separately, and nothing here keeps them
	 * consistent.
	 */
	private String changeDesc;

	/**
	 * Display text for the payment status; the raw code sits in paymentStatus, and nothing here
	 * keeps the two in step.
	 */
	private String paymentStatusDesc;

	/**
	 * Display text for the order status; this row keeps no raw code for it.
	 */
	private String orderStatusDesc;

	/**
	 * Display text for the mail status, separate from the free-form mailDetails.
	 */
	private String mailStatusDesc;

	/**
	 * Display text for the company type; no code for it is held here.
	 */
	private String companyTypeDesc;

	/**
	 * Raw payment status code, the only status in this row held as a code rather than as text.
	 */
	private String paymentStatus;
	
	/**
	 * Operator id; operatorName holds the matching display name and is set separately.
	 */
	private Long operator;
	
    private String operatorName;


	/**
	 * 付款类型的描述
	 */
	private String payFeeTypeDesc;
	
	/**
	 * 计划制定人id
	 */
	private Long planUserId;
	
	/**
	 * Display name for planUserId; the two are set separately, so nothing here checks that they
	 * match.
	 */
	private String planUserName;
	
	

	public Long getPlanUserId() {
		return planUserId;
	}

	public void setPlanUserId(Long planUserId) {
		this.planUserId = planUserId;
	}

	public String getPlanUserName() {
		return planUserName;
	}

	public void setPlanUserName(String planUserName) {
		this.planUserName = planUserName;
	}

	public String getPayFeeTypeDesc() {
		return payFeeTypeDesc;
	}

	public void setPayFeeTypeDesc(String payFeeTypeDesc) {
		this.payFeeTypeDesc = payFeeTypeDesc;
	}

	public String getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(String changeReason) {
		this.changeReason = changeReason;
	}

	public String getChangeDesc() {
		return changeDesc;
	}

	public void setChangeDesc(String changeDesc) {
		this.changeDesc = changeDesc;
	}

	public String getApprovalStatusDesc() {
		return approvalStatusDesc;
	}

	public void setApprovalStatusDesc(String approvalStatusDesc) {
		this.approvalStatusDesc = approvalStatusDesc;
	}

	/**
	 * Together with openBank this gives the supplier's bank details; both are plain strings with
	 * no format check.
	 */
	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public String getOpenBank() {
		return openBank;
	}

	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	/**
	 * Returns the static serialization constant and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public String getPayOrderName() {
		return payOrderName;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}

	/**
	 * Total and paid amounts are stored separately. For example, with orderTotalMoney 100.00 and
	 * payMoney 40.00 the unpaid part would be 60.00, but this class neither stores nor computes
	 * that figure.
	 */
	public BigDecimal getPayMoney() {
		return payMoney;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this row.
	 */
	public Date getPayFinshTime() {
		return payFinshTime;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getMailDetails() {
		return mailDetails;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getOperUnitName() {
		return operUnitName;
	}

	public String getMark() {
		return mark;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}

	/**
	 * Keeps the given Date by reference rather than copying it.
	 */
	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}

	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}

	public void setPayFinshTime(Date payFinshTime) {
		this.payFinshTime = payFinshTime;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public void setMailDetails(String mailDetails) {
		this.mailDetails = mailDetails;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public String getPayPassDesc() {
		return payPassDesc;
	}

	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}

	public String getPaymentStatusDesc() {
		return paymentStatusDesc;
	}

	public void setPaymentStatusDesc(String paymentStatusDesc) {
		this.paymentStatusDesc = paymentStatusDesc;
	}

	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}

	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}

	public String getMailStatusDesc() {
		return mailStatusDesc;
	}

	public void setMailStatusDesc(String mailStatusDesc) {
		this.mailStatusDesc = mailStatusDesc;
	}

	public String getCompanyTypeDesc() {
		return companyTypeDesc;
	}

	public void setCompanyTypeDesc(String companyTypeDesc) {
		this.companyTypeDesc = companyTypeDesc;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * Sets only the code; paymentStatusDesc is not updated along with it.
	 */
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Long getOperator() {
		return operator;
	}

	public void setOperator(Long operator) {
		this.operator = operator;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	
}
