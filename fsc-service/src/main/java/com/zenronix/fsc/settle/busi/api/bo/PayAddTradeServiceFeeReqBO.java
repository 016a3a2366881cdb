/*
 * Carries the input for generating a payable settlement order for a trade service fee. It adds
 * inquiry, order, amount, company type, finance unit, payment channel, supplier, remark, operator,
 * fee type and plan user fields to whatever FscBaseReqBo already holds. It is a plain mutable
 * bean: each getter returns the stored reference and each setter stores the argument unchanged.
 * Nothing here validates, defaults or copies a value, so any required-field checks happen in the
 * code that reads it.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.enums.CompanyType;

import java.math.BigDecimal;
import java.util.Date;

/**   
 * @Description：应付生成-平台使用费 
 */
public class PayAddTradeServiceFeeReqBO extends FscBaseReqBo {
	/**
	 * Fixed serialization version; changing it stops previously serialized instances from
	 * deserializing into this class.
	 */
	private static final long serialVersionUID = 6549097650652490806L;
	/** 询价单主键 */
	private String inquiryNo;
	/** 应付结算单单号 */
	private String payOrderNo;
	/** 应付结算单生成日期*/
	private Date orderDate;
	/** 结算总金额*/
	private BigDecimal orderTotalMoney;
	// 结算单名称
	private String payOrderName;
	/** 待付金额*/
	private BigDecimal payMoney;
	/** 公司类型*/
	private CompanyType companyType;
	// 财务归属 必填
	private Long operUnitNo;
	// 支付渠道 必填
	private String payFlag;
	/** 供应商主键*/
	private Long supplierId;
	/** 备注*/
	private String mark;
	/** 登报系统用户id*/
	private Long operator;
	/** 结算单类型 可空*/
	private String payFeeType;
	/** 计划用户id*/
	private Long planUserId;
	
	public Long getOperator() {
		return operator;
	}
	public void setOperator(Long operator) {
		this.operator = operator;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getPayOrderName() {
		return payOrderName;
	}
	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}
	/**
	 * Static accessor for the serialization constant; it is not a per-instance bean property, so
	 * setters and copies never affect it.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getInquiryNo() {
		return inquiryNo;
	}
	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}
	public String getPayOrderNo() {
		return payOrderNo;
	}
	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}
	public Date getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}
	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}
	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}
	/**
	 * Stored independently of orderTotalMoney; no rule here keeps the amount due at or below the
	 * settlement total, and null is accepted.
	 */
	public BigDecimal getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}
	public String getPayFlag() {
		return payFlag;
	}
	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	/**
	 * Stores the value as given, including null; the required status noted on the field is not
	 * enforced by this class.
	 */
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	public Long getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}
	public CompanyType getCompanyType() {
		return companyType;
	}
	/**
	 * Stores the CompanyType enum reference directly; null is accepted and no default type is
	 * applied.
	 */
	public void setCompanyType(CompanyType companyType) {
		this.companyType = companyType;
	}
	public String getPayFeeType() {
		return payFeeType;
	}
	public void setPayFeeType(String payFeeType) {
		this.payFeeType = payFeeType;
	}
	public Long getPlanUserId() {
		return planUserId;
	}
	public void setPlanUserId(Long planUserId) {
		this.planUserId = planUserId;
	}
}
