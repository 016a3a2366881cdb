/*
 * Holds one summed-amount record for an application: apply number, purchase id, untaxed, tax and
 * taxed totals, source, voucher date, company id and voucher id. Accessors are direct, with no
 * validation. There is no toString override, so printing shows only the class name and identity
 * hash.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 申请入账金额汇总记录
 */
public class EntryTotalInfoPO {

	private String applyNo;	//申请编号
	
	/**
	 * Starts as null with no -1 sentinel, so an unset purchase id reads back as null.
	 */
	private Long purchaseId;	//采购单id
	
	/**
	 * Totals are stored as given. Nothing here adds notTaxAmt and tax into amt or checks that they
	 * agree.
	 */
	private BigDecimal notTaxAmt=null;	//金额(未税)
 
	private BigDecimal tax=null;	//税金

	private BigDecimal amt=null;	//金额(含税)

	private String source;	//数据来源

	private Date documentationDate;	//凭证日期

	private Long companyId;	//公司id
	
	private Long documentationId;	//预入账凭证

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public Long getPurchaseId() {
		return purchaseId;
	}

	public void setPurchaseId(Long purchaseId) {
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Date getDocumentationDate() {
		return documentationDate;
	}

	public void setDocumentationDate(Date documentationDate) {
		this.documentationDate = documentationDate;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public Long getDocumentationId() {
		return documentationId;
	}

	public void setDocumentationId(Long documentationId) {
		this.documentationId = documentationId;
	}

}
