/*
 * Serializable carrier for one entry record, holding purchase, amount, status and source values
 * together with lists of linked purchase order details, order names, project names and invoice
 * numbers. Most members simply store and return values. The only logic is in getOrderBy, which
 * turns a missing sort value into an empty string and trims whitespace.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class EntryInfoBO implements Serializable{

	/**
	 * A fixed serialVersionUID keeps instances that were already serialized readable after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -4421918223834147473L;

	private Date entryDate=null;

	private String entryNo=null;
	
	/**
	 * entryType and purchaseId are primitives and cannot be null, so they start at -1. Reading
	 * code can only detect an unset value by comparing with -1, not null.
	 */
	private int entryType=-1;
	
	private String notificationNo;

	private long purchaseId=-1;
	
	private String purchaseName;
	
	/**
	 * The three amounts are null until set, and no relation between notTaxAmt, tax and amt is
	 * enforced here.
	 */
	private BigDecimal notTaxAmt=null;
	
	private BigDecimal tax=null;
	
	private BigDecimal amt=null;

	private String status=null;

	private String statusDesc;
	
	private String orderBy=null;

	private String source;//单据来源

	private String applyNo;

	private Long companyId;//核算单元ID

	private String sourceDescr;

	//采购单号
	private List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList;

	//采购单名称
	private List<String> purchaseOrderNameList;

	//采购项目名称
	private List<String> purchaseProjectNameList;

	//发票号
	private List<String> invoiceNoList;

	//分公司名称
	private String branchCompanyName;

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public String getSourceDescr() {
		return sourceDescr;
	}

	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}

	public String getEntryNo() {
		return entryNo;
	}
	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}
	public int getEntryType() {
		return entryType;
	}
	public void setEntryType(int entryType) {
		this.entryType = entryType;
	}
	public String getNotificationNo() {
		return notificationNo;
	}
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
	/**
	 * Returns -1 when purchaseId was never set.
	 */
	public long getPurchaseId() {
		return purchaseId;
	}
	public void setPurchaseId(long purchaseId) {
		this.purchaseId = purchaseId;
	}
	public BigDecimal getNotTaxAmt() {
		return notTaxAmt;
	}
	public void setNotTaxAmt(BigDecimal notTaxAmt) {
		this.notTaxAmt = notTaxAmt;
	}
	public BigDecimal getTax() {
		return tax;
	}
	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}
	public BigDecimal getAmt() {
		return amt;
	}
	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Returns "" when orderBy is unset or null, and otherwise the value trimmed of outer
	 * whitespace; for example, " entry_date desc " comes back as "entry_date desc".
	 */
	public String getOrderBy() {
		return orderBy==null?"":orderBy.trim();
	}
	/**
	 * The setter stores the raw value untouched, and trimming happens again on every read.
	 */
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public String getPurchaseName() {
		return purchaseName;
	}
	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	/**
	 * The list holds PurchaseOrderDetailInfoRspBO objects and is stored and returned by reference,
	 * so caller edits show through. Serializing this object requires those elements to be
	 * Serializable.
	 */
	public List<PurchaseOrderDetailInfoRspBO> getPurchaseOrderCodeList() {
		return purchaseOrderCodeList;
	}

	public void setPurchaseOrderCodeList(List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList) {
		this.purchaseOrderCodeList = purchaseOrderCodeList;
	}

	public List<String> getPurchaseOrderNameList() {
		return purchaseOrderNameList;
	}

	public void setPurchaseOrderNameList(List<String> purchaseOrderNameList) {
		this.purchaseOrderNameList = purchaseOrderNameList;
	}

	public List<String> getPurchaseProjectNameList() {
		return purchaseProjectNameList;
	}

	public void setPurchaseProjectNameList(List<String> purchaseProjectNameList) {
		this.purchaseProjectNameList = purchaseProjectNameList;
	}

	/**
	 * Null until set, so readers must handle null as well as an empty list.
	 */
	public List<String> getInvoiceNoList() {
		return invoiceNoList;
	}

	public void setInvoiceNoList(List<String> invoiceNoList) {
		this.invoiceNoList = invoiceNoList;
	}

	public String getBranchCompanyName() {
		return branchCompanyName;
	}

	public void setBranchCompanyName(String branchCompanyName) {
		this.branchCompanyName = branchCompanyName;
	}
}
