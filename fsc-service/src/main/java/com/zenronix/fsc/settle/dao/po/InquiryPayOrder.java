/*
 * Holds one pay-order record as plain mutable state. Each setter stores its argument as given,
 * with no trimming, validation or cross-field updates, and each getter returns the stored
 * reference. No method reads another field except toString, which joins every field into one line,
 * so fields can be set in any order and any of them may stay null.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

public class InquiryPayOrder {
	/**
	 * Identifier strings are kept exactly as passed in, including any surrounding whitespace,
	 * since no setter here trims.
	 */
	private String inquiryNo; 
    private String payOrderNo; 
    /**
     * Date is mutable and getOrderTime returns this same instance, so a caller that changes the
     * returned Date changes this record too; the same holds for payStartTime and payFinshTime.
     */
    private Date orderTime;
    /**
     * Amounts use BigDecimal so decimal money values stay exact; nothing in this class computes
     * orderTotalMoney, payMoney, taxAmt or untaxAmt from one another.
     */
    private BigDecimal orderTotalMoney;
    private BigDecimal payMoney;
    private String payOrderName;
    private String payPass;
    private Date payStartTime;
    private Date payFinshTime;
    /**
     * Status values are free-form strings; the class accepts any text, including null, without
     * checking it against a set of codes.
     */
    private String paymentStatus;
    /**
     * Numeric ids and counts are boxed types, so an unset value reads as null rather than 0, and
     * unboxing one that was never set throws NullPointerException.
     */
    private Integer companyType;
    private Long supplierId;
    private String orderStatus;
    private String applyNo;

    private String mailStatus;
    private String mailDetails;

    private String payMethod;
    private String payFeeType;
    private String payFlag;
    private String materialsClass;
    
    private Long operUnitNo;	//操作单位
    private String mark;		//备注
    
    private Long docNum;    //单据数量
    private Long operator;
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    /**
     * Stored separately from paymentStatus; no setter here copies the current status into this
     * field, so keeping the prior value is up to the caller.
     */
    private String paymentStatusOld;//原状态
    private String approvalStatus;//审批状态
    private String changeReason;//变更最新原因
    private String changeDesc;//最新变更描述
    
    private Long planUserId;
    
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
	public String getApprovalStatus() {
		return approvalStatus;
	}
	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	/**
	 * Every getter returns its field directly with no default, so a field that was never set
	 * returns null.
	 */
	public String getInquiryNo() {
		return inquiryNo;
	}
	public String getPayOrderNo() {
		return payOrderNo;
	}
	public Date getOrderTime() {
		return orderTime;
	}
	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}
	public BigDecimal getPayMoney() {
		return payMoney;
	}
	public String getPayOrderName() {
		return payOrderName;
	}
	public String getPayPass() {
		return payPass;
	}
	public Date getPayStartTime() {
		return payStartTime;
	}
	public Date getPayFinshTime() {
		return payFinshTime;
	}
	public String getPaymentStatus() {
		return paymentStatus;
	}
	
	public Long getSupplierId() {
		return supplierId;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public String getApplyNo() {
		return applyNo;
	}
	public String getMailStatus() {
		return mailStatus;
	}
	public String getMailDetails() {
		return mailDetails;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public String getPayFeeType() {
		return payFeeType;
	}
	public String getPayFlag() {
		return payFlag;
	}
	public String getMaterialsClass() {
		return materialsClass;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public String getMark() {
		return mark;
	}
	
	
	/**
	 * Setters overwrite the previous value unconditionally, and passing null clears the field.
	 */
	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}
	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}
	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}
	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}
	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}
	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}
	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}
	public void setPayStartTime(Date payStartTime) {
		this.payStartTime = payStartTime;
	}
	public void setPayFinshTime(Date payFinshTime) {
		this.payFinshTime = payFinshTime;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}
	public void setMailStatus(String mailStatus) {
		this.mailStatus = mailStatus;
	}
	public void setMailDetails(String mailDetails) {
		this.mailDetails = mailDetails;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	public void setPayFeeType(String payFeeType) {
		this.payFeeType = payFeeType;
	}
	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}
	public void setMaterialsClass(String materialsClass) {
		this.materialsClass = materialsClass;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public Integer getCompanyType() {
		return companyType;
	}
	public void setCompanyType(Integer companyType) {
		this.companyType = companyType;
	}
	
	public Long getDocNum() {
		return docNum;
	}
	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}
	public BigDecimal getTaxAmt() {
		return taxAmt;
	}
	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}
	public BigDecimal getUntaxAmt() {
		return untaxAmt;
	}
	public void setUntaxAmt(BigDecimal untaxAmt) {
		this.untaxAmt = untaxAmt;
	}
	public String getPaymentStatusOld() {
		return paymentStatusOld;
	}
	public void setPaymentStatusOld(String paymentStatusOld) {
		this.paymentStatusOld = paymentStatusOld;
	}
	
	public Long getOperator() {
		return operator;
	}
	public void setOperator(Long operator) {
		this.operator = operator;
	}
	
	public Long getPlanUserId() {
		return planUserId;
	}
	public void setPlanUserId(Long planUserId) {
		this.planUserId = planUserId;
	}
	@Override
	public String toString() {
		// Lists all 31 fields in declaration order, printing unset ones as the text null; a newly
		// added field must be appended here by hand or it will be missing from the output.
		return "InquiryPayOrder [inquiryNo=" + inquiryNo + ", payOrderNo=" + payOrderNo + ", orderTime=" + orderTime
				+ ", orderTotalMoney=" + orderTotalMoney + ", payMoney=" + payMoney + ", payOrderName=" + payOrderName
				+ ", payPass=" + payPass + ", payStartTime=" + payStartTime + ", payFinshTime=" + payFinshTime
				+ ", paymentStatus=" + paymentStatus + ", companyType=" + companyType + ", supplierId=" + supplierId
				+ ", orderStatus=" + orderStatus + ", applyNo=" + applyNo + ", mailStatus=" + mailStatus
				+ ", mailDetails=" + mailDetails + ", payMethod=" + payMethod + ", payFeeType=" + payFeeType
				+ ", payFlag=" + payFlag + ", materialsClass=" + materialsClass + ", operUnitNo=" + operUnitNo
				+ ", mark=" + mark + ", docNum=" + docNum + ", operator=" + operator + ", taxAmt=" + taxAmt
				+ ", untaxAmt=" + untaxAmt + ", paymentStatusOld=" + paymentStatusOld + ", approvalStatus="
				+ approvalStatus + ", changeReason=" + changeReason + ", changeDesc=" + changeDesc + ", planUserId="
				+ planUserId + "]";
	}
	
}
