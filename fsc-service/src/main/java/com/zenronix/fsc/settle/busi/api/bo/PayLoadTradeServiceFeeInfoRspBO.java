/*
 * Response returned when loading trade-service-fee data for payment. Compared with the
 * platform-usage-fee load response, it drops material class and adds the settlement total and
 * payment channel. It still carries the supplier, amount due, inquiry number, default-password
 * marker, payment type and bank channel lists. It extends FscBaseRspBo, and its accessors store
 * and return references unchanged.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;
import java.util.List;

/**   
 * @Description：加载平台使用费 
 */
public class PayLoadTradeServiceFeeInfoRspBO extends FscBaseRspBo {
	private static final long serialVersionUID = -4019895242910498679L;
	/** 供应商名称 */
	private String supplierName;
	/** 结算总金额 */
	private BigDecimal orderTotalMoney;
	/** 待付金额 */
	private BigDecimal payMoney;
	/** 询价单号 */
	private String inquiryNo;
	
	/** 默认密码， 有值说明密码需要修改，登报需要新增供应商时设置的默认交易密码*/
	private String defaultPass;
	
	/** 支付渠道 */
	private String payFlag;
	/** 付款类型 */
	private String paymentStatus;
	
	/** B2C银行渠道列表 */
	private List<String> b2cBankList;
	/** B2B银行渠道列表 */
	private List<String> b2bBankList;
	/**
	 * @return the paymentStatus
	 */
	public String getPaymentStatus() {
		return paymentStatus;
	}
	/**
	 * @param paymentStatus the paymentStatus to set
	 */
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	/**
	 * @return the supplierName
	 */
	public String getSupplierName() {
		return supplierName;
	}
	/**
	 * @param supplierName the supplierName to set
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Set independently of payMoney; no rule here keeps the amount due at or below this total.
	 */
	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}
	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}
	public BigDecimal getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}
	/**
	 * Payment channel as a free-form string; any value, including null, is accepted.
	 */
	public String getPayFlag() {
		return payFlag;
	}
	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}
	public List<String> getB2cBankList() {
		return b2cBankList;
	}
	public List<String> getB2bBankList() {
		return b2bBankList;
	}
	/**
	 * Stores the caller's list reference directly, so later changes to that list are visible
	 * through this response.
	 */
	public void setB2cBankList(List<String> b2cBankList) {
		this.b2cBankList = b2cBankList;
	}
	public void setB2bBankList(List<String> b2bBankList) {
		this.b2bBankList = b2bBankList;
	}
	public String getInquiryNo() {
		return inquiryNo;
	}
	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}
	/**
	 * A present value marks that the password must be changed; the bean neither checks nor clears
	 * it.
	 */
	public String getDefaultPass() {
		return defaultPass;
	}
	public void setDefaultPass(String defaultPass) {
		this.defaultPass = defaultPass;
	}
	
	
}
