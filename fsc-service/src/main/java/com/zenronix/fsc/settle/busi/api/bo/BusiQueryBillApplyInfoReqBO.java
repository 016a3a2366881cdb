/*
 * Carries the filter criteria for a paged query of bill application records, extending
 * FscPageReqBo so the paging request members come from that base class. Each filter is an
 * independent field with a plain getter and setter and no validation, so callers may set any
 * subset and leave the rest null. Ranges come as start and end pairs for invoice numbers, invoice
 * dates and application dates, and toString prints every field declared here.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Date;

public class BusiQueryBillApplyInfoReqBO extends FscPageReqBo {
	/**
	 * Changing this value breaks deserialization of instances written under the old one; the same
	 * number is also used by BusiQueryBillApplyInfoXbjReqBO, which is harmless because
	 * serialization also checks the class name.
	 */
	private static final long serialVersionUID = -1880574676051383835L;

	// 是否是运营商入参
	private String isOperUnit;
	
	/**
	 * Kept as a boxed Long so a request can leave it null, where a primitive long would default to
	 * zero.
	 */
	private Long operUnitNo;
	private Long purchaseNo;
	
	/**
	 * The status filter is a String code rather than an enum, so any value the caller sends is
	 * stored unchanged.
	 */
	private String billStatus;
	
	// 申请单号
	private String applyNo;
	
	// 发票类型
	private String invoiceType;
	
	// 发票号码起
	private String invoiceNoStart;
	
	// 发票号码止
	private String invoiceNoEnd;
	
	// 发票日期起
	private Date invoiceDateStart;
	
	// 发票日期止
	private Date invoiceDateEnd;
	
	// 模糊查询开票方名称
	private String invoceNameLike;
	
	// 申请开票方
	private String invoceName;
	
	// 申请日期起
	private Date applyDateStart;
	
	// 申请日期止
	private Date applyDateEnd;
	
	private Long purchaseProjectId;//当前登陆采方所在项目id
	//模糊查询申请人信息
	private String userNameLike;

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getInvoiceNoStart() {
		return invoiceNoStart;
	}

	public void setInvoiceNoStart(String invoiceNoStart) {
		this.invoiceNoStart = invoiceNoStart;
	}

	/**
	 * Invoice number bounds are Strings, so they keep exactly the text the caller supplied,
	 * leading zeros included.
	 */
	public String getInvoiceNoEnd() {
		return invoiceNoEnd;
	}
	
	public String getInvoceName() {
		return invoceName;
	}

	public void setInvoceName(String invoceName) {
		this.invoceName = invoceName;
	}


	public void setInvoiceNoEnd(String invoiceNoEnd) {
		this.invoiceNoEnd = invoiceNoEnd;
	}

	public Date getInvoiceDateStart() {
		return invoiceDateStart;
	}

	public void setInvoiceDateStart(Date invoiceDateStart) {
		this.invoiceDateStart = invoiceDateStart;
	}

	public Date getInvoiceDateEnd() {
		return invoiceDateEnd;
	}

	public void setInvoiceDateEnd(Date invoiceDateEnd) {
		this.invoiceDateEnd = invoiceDateEnd;
	}

	public String getInvoceNameLike() {
		return invoceNameLike;
	}

	public void setInvoceNameLike(String invoceNameLike) {
		this.invoceNameLike = invoceNameLike;
	}

	public String getIsOperUnit() {
		return isOperUnit;
	}

	public void setIsOperUnit(String isOperUnit) {
		this.isOperUnit = isOperUnit;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}
	

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public String getBillStatus() {
		return billStatus;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public Date getApplyDateStart() {
		return applyDateStart;
	}

	public void setApplyDateStart(Date applyDateStart) {
		this.applyDateStart = applyDateStart;
	}

	public Date getApplyDateEnd() {
		return applyDateEnd;
	}

	public void setApplyDateEnd(Date applyDateEnd) {
		this.applyDateEnd = applyDateEnd;
	}

	

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public String getUserNameLike() {
		return userNameLike;
	}

	public void setUserNameLike(String userNameLike) {
		this.userNameLike = userNameLike;
	}

	@Override
	public String toString() {
		// Builds the text from the fields declared in this class only and does not call
		// super.toString, so the inherited paging values do not appear, unlike the response
		// classes beside it.
		return "BusiQueryBillApplyInfoReqBO [isOperUnit=" + isOperUnit + ", operUnitNo=" + operUnitNo + ", purchaseNo="
				+ purchaseNo + ", billStatus=" + billStatus + ", applyNo=" + applyNo + ", invoiceType=" + invoiceType
				+ ", invoiceNoStart=" + invoiceNoStart + ", invoiceNoEnd=" + invoiceNoEnd + ", invoiceDateStart="
				+ invoiceDateStart + ", invoiceDateEnd=" + invoiceDateEnd + ", invoceNameLike=" + invoceNameLike
				+ ", invoceName=" + invoceName + ", applyDateStart=" + applyDateStart + ", applyDateEnd=" + applyDateEnd
				+ ", purchaseProjectId=" + purchaseProjectId + ", userNameLike=" + userNameLike + "]";
	}

}
