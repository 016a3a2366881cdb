/*
 * Holds the filter criteria for a paged query of bill application records by supplier, operating
 * unit, applicant, status, dates and invoice data, extending FscPageReqBo for paging. Status can
 * be given as the single billStatus or as billStatusSet, and nothing here links the two. Every
 * accessor stores or returns its field unchanged with no checks, and the class declares no
 * toString of its own.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Date;
import java.util.Set;

/**
 * 结算单详情-账单信息
 */
public class BusiQueryBillApplyInfoXbjReqBO extends FscPageReqBo {
	/**
	 * Same serial number as BusiQueryBillApplyInfoReqBO; Java serialization also matches the class
	 * name, so the shared value does not make the two interchangeable.
	 */
	private static final long serialVersionUID = -1880574676051383835L;

	/**询价费用类型*/
	private String inquiryPayFeeType;

	/**
	 * Boxed Long, so an unset supplier filter stays null instead of defaulting to zero.
	 */
	private Long   supplierNo;

	private Long   operUnitNo;


	/**单号*/
	private String applyNo;

	/**账单状态*/
	private String billStatus;

	/**
	 * Set form of the status filter, beside the single billStatus; getBillStatusSet returns the
	 * stored reference itself, so a caller that changes the returned set changes this request.
	 */
	private Set<String> billStatusSet;

	/**申请日期起*/
	private Date   applyDateStart;

	/**申请日期止*/
	private Date   applyDateEnd;

	private String invoiceClasses;

	/**票据类型*/
	private String invoiceType;

	/**发票号码*/
	private String billNo;

	/**是否分销*/
	private String yesNo;

	/**申请人用户id*/
	private Long   pushPeopleId;

	//模糊查询申请人信息
	private String userNameLike;

	public Set<String> getBillStatusSet() {
		return billStatusSet;
	}

	public void setBillStatusSet(Set<String> billStatusSet) {
		this.billStatusSet = billStatusSet;
	}

	public String getInquiryPayFeeType() {
		return inquiryPayFeeType;
	}

	public void setInquiryPayFeeType(String inquiryPayFeeType) {
		this.inquiryPayFeeType = inquiryPayFeeType;
	}

	public Long getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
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

	public String getInvoiceClasses() {
		return invoiceClasses;
	}

	public void setInvoiceClasses(String invoiceClasses) {
		this.invoiceClasses = invoiceClasses;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getYesNo() {
		return yesNo;
	}

	public void setYesNo(String yesNo) {
		this.yesNo = yesNo;
	}

	public Long getPushPeopleId() {
		return pushPeopleId;
	}

	public void setPushPeopleId(Long pushPeopleId) {
		this.pushPeopleId = pushPeopleId;
	}

	public String getUserNameLike() {
		return userNameLike;
	}

	public void setUserNameLike(String userNameLike) {
		this.userNameLike = userNameLike;
	}

	/**
	 * A separate field from supplierNo, declared at the end of the class; setting one does not set
	 * the other.
	 */
	private Long supId;

	public Long getSupId() {
		return supId;
	}

	public void setSupId(Long supId) {
		this.supId = supId;
	}
}
