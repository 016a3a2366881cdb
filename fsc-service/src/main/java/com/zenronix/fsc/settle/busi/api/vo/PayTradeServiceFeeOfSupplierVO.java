/*
 * Holds one row of service-fee data for a supplier: fee type, inquiry number, order time and
 * total, payment amount and completion time, status texts, and operator unit, planner and approval
 * text. Each setter stores its argument unchanged and each getter returns it, with no validation
 * or derived values.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 供应商中心，服务费收取，VO
 *
 */
public class PayTradeServiceFeeOfSupplierVO {
	
	/**
	 * 序号
	 */
	private Integer serialNumber;
	/**
	 * 费用类型
	 */
	private String payFeeTypeDesc;
	/**
	 * 询单编号
	 */
	private String inquiryNo;
	/**
	 * 下单时间
	 */
	private Date orderTime;
	/**
	 * 付款单名称
	 */
	private String payOrderName;
	/**
	 * 订单总金额
	 */
	private BigDecimal orderTotalMoney;
	/**
	 * 付款金额
	 */
	private BigDecimal payMoney;
	/**
	 * 生成付款单状态
	 */
	private String payPassDesc;
	/**
	 * 付款完成时间
	 */
	private Date payFinshTime;
	/**
	 * 付款状态
	 */
	private String paymentStatusDesc;
	
	/**
	 *运营单位（详情用）
	 */
	private String operUnitName;
	
	/**
	 *计划员（详情用）
	 */
	private String planUserName;
	/**
	 *审批状态(详情用)
	 */
	private String approvalStatusDesc;
	
	/**
	 * As an Integer, serialNumber is null until a caller assigns a row number; nothing here
	 * numbers rows automatically.
	 */
	public Integer getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getPayFeeTypeDesc() {
		return payFeeTypeDesc;
	}
	public void setPayFeeTypeDesc(String payFeeTypeDesc) {
		this.payFeeTypeDesc = payFeeTypeDesc;
	}
	public String getInquiryNo() {
		return inquiryNo;
	}
	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}
	/**
	 * The Date is held by reference, not copied, so a later change to the caller's Date object
	 * also changes what this getter returns. The same applies to payFinshTime.
	 */
	public Date getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}
	public String getPayOrderName() {
		return payOrderName;
	}
	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}
	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}
	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}
	/**
	 * payMoney and orderTotalMoney are independent fields; nothing here compares one with the
	 * other.
	 */
	public BigDecimal getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}
	public String getPayPassDesc() {
		return payPassDesc;
	}
	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}
	public Date getPayFinshTime() {
		return payFinshTime;
	}
	public void setPayFinshTime(Date payFinshTime) {
		this.payFinshTime = payFinshTime;
	}
	/**
	 * The status fields are plain Strings with no check of allowed values, and setting one never
	 * changes the others.
	 */
	public String getPaymentStatusDesc() {
		return paymentStatusDesc;
	}
	public void setPaymentStatusDesc(String paymentStatusDesc) {
		this.paymentStatusDesc = paymentStatusDesc;
	}
	public String getOperUnitName() {
		return operUnitName;
	}
	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}
	public String getPlanUserName() {
		return planUserName;
	}
	public void setPlanUserName(String planUserName) {
		this.planUserName = planUserName;
	}
	public String getApprovalStatusDesc() {
		return approvalStatusDesc;
	}
	public void setApprovalStatusDesc(String approvalStatusDesc) {
		this.approvalStatusDesc = approvalStatusDesc;
	}
	@Override
	public String toString() {
		// Joins every field into one bracketed line, with unset fields shown as "null". Date
		// fields print through Date.toString, which renders in the JVM default time zone.
		return "PayTradeServiceFeeOfSupplierVO [serialNumber=" + serialNumber + ", payFeeTypeDesc=" + payFeeTypeDesc
				+ ", inquiryNo=" + inquiryNo + ", orderTime=" + orderTime + ", payOrderName=" + payOrderName
				+ ", orderTotalMoney=" + orderTotalMoney + ", payMoney=" + payMoney + ", payPassDesc=" + payPassDesc
				+ ", payFinshTime=" + payFinshTime + ", paymentStatusDesc=" + paymentStatusDesc + ", operUnitName="
				+ operUnitName + ", planUserName=" + planUserName + ", approvalStatusDesc=" + approvalStatusDesc + "]";
	}
	
}
