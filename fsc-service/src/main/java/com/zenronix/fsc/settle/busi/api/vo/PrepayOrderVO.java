/*
 * Holds one prepayment record linking a purchase order and a sales order. It carries their
 * identifiers, codes, names and amounts; the supplier and purchaser units; the prepaid,
 * pre-received and offset amounts; price source; project references; and dates. Every accessor
 * reads or writes its field directly, and no method converts, sums or checks amounts, so any
 * relation between the amounts is left to callers. prePayEnt and prePaySup also have String
 * counterparts, prePayEntStr and prePaySupStr, which are set separately and never derived from the
 * BigDecimal values.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;
import java.util.Date;

public class PrepayOrderVO {
	/**
	 * 采购单ID
	 */
	private String purchaseOrderId;
	/**
	 * 采购单编号
	 */
	private String purchaseOrderCode;
	/**
	 * 采购单名称
	 */
	private String purchaseOrderName;
	/**
	 * 销售单ID
	 */
	private String saleOrderId;
	/**
	 * 销售单编号
	 */
	private String saleOrderCode;
	/**
	 * 销售单名称
	 */
	private String saleOrderName;
	/**
	 * 供方单位编号
	 */
	private String supplierNo;
	/**
	 * 供方单位名称
	 */
	private String supplierName;
	/**
	 * 需方单位编码
	 */
	private String purchaseNo;
	/**
	 * 需方单位名称
	 */
	private String purchaseName;
	/**
	 * 采购单金额
	 */
	private BigDecimal purchaseOrderAmt;
	/**
	 * 销售单金额
	 */
	private BigDecimal saleOrderAmt;
	/**
	 * 申请日期
	 */
	private String applyDate;
	/**
	 * 预收金额(销售)
	 */
	private BigDecimal preReceiptAmt;
	/**
	 * 预付金额
	 */
	private BigDecimal prePayAmt;
	/**
	 * 账扣金额
	 */
	private BigDecimal writeOffAmt;
	/**
	 * 京东付金额
	 */
	private BigDecimal prePayEnt;
	/**
	 * 供应商付金额
	 */
	private BigDecimal prePaySup;

	/**
	 * 医药协议单号
	 */
	private String plaAgreementCode;
	/**
	 * 价格来源
	 */
	private String source;
	/**
	 * 价格来源名称
	 */
	private String sourceDescr;
	
	/**
	 * 采购项目名称
	 */
	private String purchaseProjectName;
	
	/**
	 * 可使用预付款
	 */
	private BigDecimal thePrePayAmt;
	
	/**
	 * 项目Id
	 */
	private Long projectId;

	/**
	 * 采购项目ID
	 */
	private Long purchaseProjectId;
	
	/**
	 * 京东付
	 */
	private String prePayEntStr;
	
	/**
	 * 供应商付
	 */
	private String prePaySupStr;
	
	/**
	 * 创建日期
	 */
	private Date createTime;
	
	
	
	/**
	 * projectId and purchaseProjectId are separate Long fields. Setting one does not set the
	 * other, and both stay null until assigned.
	 */
	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	/**
	 * thePrePayAmt is stored apart from prePayAmt; nothing here limits it or updates it when
	 * prePayAmt changes.
	 */
	public BigDecimal getThePrePayAmt() {
		return thePrePayAmt;
	}

	public void setThePrePayAmt(BigDecimal thePrePayAmt) {
		this.thePrePayAmt = thePrePayAmt;
	}

	public String getPurchaseName() {
		return purchaseName;
	}

	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	/**
	 * Order identifiers are Strings here while project identifiers are Longs, so a caller holding
	 * numeric order ids must convert them before setting.
	 */
	public String getSaleOrderId() {
		return saleOrderId;
	}

	public void setSaleOrderId(String saleOrderId) {
		this.saleOrderId = saleOrderId;
	}

	public String getSaleOrderCode() {
		return saleOrderCode;
	}

	public void setSaleOrderCode(String saleOrderCode) {
		this.saleOrderCode = saleOrderCode;
	}

	public String getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(String supplierNo) {
		this.supplierNo = supplierNo;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(String purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	/**
	 * applyDate is a String while createTime is a Date, so any parsing or formatting of applyDate
	 * happens outside this class.
	 */
	public String getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}

	/**
	 * Amounts keep the scale they were given: 100 and 100.00 differ under BigDecimal.equals, so
	 * comparisons should use compareTo.
	 */
	public BigDecimal getPurchaseOrderAmt() {
		return purchaseOrderAmt;
	}

	public void setPurchaseOrderAmt(BigDecimal purchaseOrderAmt) {
		this.purchaseOrderAmt = purchaseOrderAmt;
	}

	public BigDecimal getSaleOrderAmt() {
		return saleOrderAmt;
	}

	public void setSaleOrderAmt(BigDecimal saleOrderAmt) {
		this.saleOrderAmt = saleOrderAmt;
	}


	public BigDecimal getPreReceiptAmt() {
		return preReceiptAmt;
	}

	public void setPreReceiptAmt(BigDecimal preReceiptAmt) {
		this.preReceiptAmt = preReceiptAmt;
	}

	public BigDecimal getPrePayAmt() {
		return prePayAmt;
	}

	public void setPrePayAmt(BigDecimal prePayAmt) {
		this.prePayAmt = prePayAmt;
	}

	/**
	 * writeOffAmt is held independently of prePayAmt and preReceiptAmt; nothing here subtracts it
	 * from either.
	 */
	public BigDecimal getWriteOffAmt() {
		return writeOffAmt;
	}

	public void setWriteOffAmt(BigDecimal writeOffAmt) {
		this.writeOffAmt = writeOffAmt;
	}

	public String getPurchaseOrderId() {
		return purchaseOrderId;
	}

	public void setPurchaseOrderId(String purchaseOrderId) {
		this.purchaseOrderId = purchaseOrderId;
	}

	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}

	public void setPurchaseOrderCode(String purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}

	public String getPurchaseOrderName() {
		return purchaseOrderName;
	}

	public void setPurchaseOrderName(String purchaseOrderName) {
		this.purchaseOrderName = purchaseOrderName;
	}

	public String getPlaAgreementCode() {
		return plaAgreementCode;
	}

	public void setPlaAgreementCode(String plaAgreementCode) {
		this.plaAgreementCode = plaAgreementCode;
	}

	public String getSaleOrderName() {
		return saleOrderName;
	}

	public void setSaleOrderName(String saleOrderName) {
		this.saleOrderName = saleOrderName;
	}

	/**
	 * The sum of prePayEnt and prePaySup is neither computed nor checked against prePayAmt.
	 */
	public BigDecimal getPrePayEnt() {
		return prePayEnt;
	}

	public void setPrePayEnt(BigDecimal prePayEnt) {
		this.prePayEnt = prePayEnt;
	}

	public BigDecimal getPrePaySup() {
		return prePaySup;
	}

	public void setPrePaySup(BigDecimal prePaySup) {
		this.prePaySup = prePaySup;
	}
	

	public String getSource() {
		return source;
	}

	/**
	 * source and sourceDescr are set separately, so changing the source does not refresh its
	 * description.
	 */
	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceDescr() {
		return sourceDescr;
	}

	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public String getPurchaseProjectName() {
		return purchaseProjectName;
	}

	public void setPurchaseProjectName(String purchaseProjectName) {
		this.purchaseProjectName = purchaseProjectName;
	}

	public String getPrePayEntStr() {
		return prePayEntStr;
	}

	/**
	 * Setting prePayEntStr leaves prePayEnt untouched, and the reverse also holds. For example,
	 * after setPrePayEnt(new BigDecimal("50")) alone, getPrePayEntStr() still returns null.
	 */
	public void setPrePayEntStr(String prePayEntStr) {
		this.prePayEntStr = prePayEntStr;
	}

	public String getPrePaySupStr() {
		return prePaySupStr;
	}

	public void setPrePaySupStr(String prePaySupStr) {
		this.prePaySupStr = prePaySupStr;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * The caller's Date object is kept by reference, so any later change to that object shows
	 * through getCreateTime.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		// Prints every field in one bracketed line, with unset fields shown as "null" and
		// createTime rendered by Date.toString in the JVM default time zone.
		return "PrepayOrderVO [purchaseOrderId=" + purchaseOrderId + ", purchaseOrderCode=" + purchaseOrderCode
				+ ", purchaseOrderName=" + purchaseOrderName + ", saleOrderId=" + saleOrderId + ", saleOrderCode="
				+ saleOrderCode + ", saleOrderName=" + saleOrderName + ", supplierNo=" + supplierNo + ", supplierName="
				+ supplierName + ", purchaseNo=" + purchaseNo + ", purchaseName=" + purchaseName + ", purchaseOrderAmt="
				+ purchaseOrderAmt + ", saleOrderAmt=" + saleOrderAmt + ", applyDate=" + applyDate + ", preReceiptAmt="
				+ preReceiptAmt + ", prePayAmt=" + prePayAmt + ", writeOffAmt=" + writeOffAmt + ", prePayEnt="
				+ prePayEnt + ", prePaySup=" + prePaySup + ", plaAgreementCode=" + plaAgreementCode + ", source="
				+ source + ", sourceDescr=" + sourceDescr + ", purchaseProjectName=" + purchaseProjectName
				+ ", thePrePayAmt=" + thePrePayAmt + ", projectId=" + projectId + ", purchaseProjectId="
				+ purchaseProjectId + ", prePayEntStr=" + prePayEntStr + ", prePaySupStr=" + prePaySupStr
				+ ", createTime=" + createTime + "]";
	}


}
