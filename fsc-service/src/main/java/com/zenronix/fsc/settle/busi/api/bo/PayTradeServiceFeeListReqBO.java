/*
 * Paged filter for the trade service fee list, filled in by a caller through setters and read back
 * through getters. Payment status and order status can each be given as one value or as a set. The
 * two forms are stored separately, so any rule for combining them belongs to the code that reads
 * this request. Dates stay as strings, and ids are boxed Long, so a filter that was never set
 * reads as null rather than zero.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Set;

public class PayTradeServiceFeeListReqBO extends FscPageReqBo {

	private static final long serialVersionUID = -4388137067989061451L;

	/**
	 * Single-value payment status filter; it is kept apart from paymentStatusSet, and neither is
	 * derived from the other.
	 */
	private String paymentStatus;
	/**
	 * Multi-value payment status filter; the setter keeps the caller's set object itself, so later
	 * changes to that set show up here.
	 */
	private Set<String> paymentStatusSet;
	/**
	 * Single-value order status filter, stored independently of orderStatusSet.
	 */
	private String orderStatus;
	private Set<String> orderStatusSet;
	private String inquiryNo;
	private String payOrderNo;
	/**
	 * Lower date bound held as text; nothing here parses it, checks its format or checks it
	 * against orderDateEnd.
	 */
	private String orderDateBegin;
	private String orderDateEnd;
	private String payPass;
	/**
	 * 付款单名称
	 */
	private String payOrderName;

	/**
	 * 核算单位id
	 */
	private Long operUnitNo;
	/**
	 * 供应商id
	 */
	private Long supplierId;
	
	 /**
     * 操作员
     */
    private Long operator;
    /**
     * 审批状态
     */
    private String approvalStatus;

    /**
     * 付款类型
     */
    private String payFeeType;
    
    /**
     * 交易计划制定人like查询
     */
    private String planUserNameLike;
    
    /**
     * 页面标签分类
     */
    private String pageLabelName;


	public Set<String> getOrderStatusSet() {
		return orderStatusSet;
	}



	public void setOrderStatusSet(Set<String> orderStatusSet) {
		this.orderStatusSet = orderStatusSet;
	}



	public Set<String> getPaymentStatusSet() {
		return paymentStatusSet;
	}



	public void setPaymentStatusSet(Set<String> paymentStatusSet) {
		this.paymentStatusSet = paymentStatusSet;
	}



	public String getApprovalStatus() {
		return approvalStatus;
	}



	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}



	public Long getSupplierId() {
		return supplierId;
	}



	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}



	public String getPaymentStatus() {
		return paymentStatus;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public String getOrderDateBegin() {
		return orderDateBegin;
	}

	public String getOrderDateEnd() {
		return orderDateEnd;
	}

	public String getPayPass() {
		return payPass;
	}

	

	public String getPayOrderName() {
		return payOrderName;
	}





	public Long getOperUnitNo() {
		return operUnitNo;
	}





	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public void setOrderDateBegin(String orderDateBegin) {
		this.orderDateBegin = orderDateBegin;
	}

	public void setOrderDateEnd(String orderDateEnd) {
		this.orderDateEnd = orderDateEnd;
	}

	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}



	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}





	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}



	/**
	 * Boxed Long, so null when no operator filter was set.
	 */
	public Long getOperator() {
		return operator;
	}



	public void setOperator(Long operator) {
		this.operator = operator;
	}



	public String getPayFeeType() {
		return payFeeType;
	}



	public void setPayFeeType(String payFeeType) {
		this.payFeeType = payFeeType;
	}



	/**
	 * Only the text is carried; any wildcard handling for the like match is left to the query
	 * built from it.
	 */
	public String getPlanUserNameLike() {
		return planUserNameLike;
	}



	public void setPlanUserNameLike(String planUserNameLike) {
		this.planUserNameLike = planUserNameLike;
	}



	public String getPageLabelName() {
		return pageLabelName;
	}



	public void setPageLabelName(String pageLabelName) {
		this.pageLabelName = pageLabelName;
	}





	/**
	 * Prints all seventeen fields declared here, sets included, but does not call
	 * super.toString(), so fields inherited from FscPageReqBo never appear.
	 */
	@Override
	public String toString() {
		return "PayTradeServiceFeeListReqBO [paymentStatus=" + paymentStatus + ", paymentStatusSet=" + paymentStatusSet
				+ ", orderStatus=" + orderStatus + ", orderStatusSet=" + orderStatusSet + ", inquiryNo=" + inquiryNo
				+ ", payOrderNo=" + payOrderNo + ", orderDateBegin=" + orderDateBegin + ", orderDateEnd=" + orderDateEnd
				+ ", payPass=" + payPass + ", payOrderName=" + payOrderName + ", operUnitNo=" + operUnitNo
				+ ", supplierId=" + supplierId + ", operator=" + operator + ", approvalStatus=" + approvalStatus
				+ ", payFeeType=" + payFeeType + ", planUserNameLike=" + planUserNameLike + ", pageLabelName="
				+ pageLabelName + "]";
	}








	
}
