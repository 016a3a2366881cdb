/*
 * Response returned when loading platform-usage-fee data for payment. It carries supplier name,
 * material class, amount due, inquiry number, a default-password marker, payment type and the B2C
 * and B2B bank channel lists, on top of FscBaseRspBo's fields. Getters and setters pass values
 * straight through without copies or checks.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;
import java.util.List;

/**
 *  加载平台使用费
 */
public class PayLoadPlatUseFeeInfoRspBO extends FscBaseRspBo {
	private static final long serialVersionUID = -5677923702474542288L;
	/** 供应商名称 */
	private String supplierName;
	/** 物料类型 */
	private String materialsClass;
	/** 待付金额 */
	private BigDecimal payMoney;
	/** 询价单号 */
	private String inquiryNo;
	
	/** 默认密码， 有值说明密码需要修改，登报需要新增供应商时设置的默认交易密码*/
	private String defaultPass;
	
	/** 付款类型 */
	private String paymentStatus;
	/** B2C银行渠道列表 */
	private List<String> b2cBankList;
	/** B2B银行渠道列表 */
	private List<String> b2bBankList;
	
	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * Static accessor for the serialization constant, not an instance property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public BigDecimal getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}

	public String getMaterialsClass() {
		return materialsClass;
	}

	public void setMaterialsClass(String materialsClass) {
		this.materialsClass = materialsClass;
	}

	/**
	 * Returns the stored list itself, so a caller that modifies it changes this response's
	 * contents; it is null until set.
	 */
	public List<String> getB2cBankList() {
		return b2cBankList;
	}

	public List<String> getB2bBankList() {
		return b2bBankList;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up here.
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
	 * Per the field note, a value being present signals that the password must be changed; this
	 * class only stores and returns it.
	 */
	public String getDefaultPass() {
		return defaultPass;
	}

	public void setDefaultPass(String defaultPass) {
		this.defaultPass = defaultPass;
	}
	
}
