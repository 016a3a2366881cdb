/*
 * Header and totals for one exported expense voucher sheet. It holds the settling company, voucher
 * date and number, summary, the debit, credit and grand totals, an economic type code and the
 * total in capital characters. Every value, dates and amounts included, is a String. Totals and
 * their capitalised form are therefore computed and formatted before being set, and nothing here
 * checks that notTaxAmt plus tax equals amt.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

/**
 * 导出Excel的报销凭证VO类--表头汇总以及结算单位
 *
 */
public class BusiExportHeadEntryTotalVO implements Serializable {

	private static final long serialVersionUID = -638005990973863791L;
	
	private String companyName;//表头中结算单位
	private String documentationDate;//凭证日期
	/**
	 * applyNo is a String here, while ApplyDetailVO holds applyNo as a Long, so copying between
	 * them needs a conversion.
	 */
	private String applyNo;//凭证号(申请单号)
	private String remark;//摘要(整单的摘要)
	private String notTaxAmt;//借方金额汇总(不含税金额汇总)
	private String tax;//贷方金额汇总(税额汇总)
	private String amt;//合计(含税金额汇总)
	private String economiContent;//经济类型代码
	private String amtUpper;//合计大写

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getDocumentationDate() {
		return documentationDate;
	}

	public void setDocumentationDate(String documentationDate) {
		this.documentationDate = documentationDate;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getNotTaxAmt() {
		return notTaxAmt;
	}

	public void setNotTaxAmt(String notTaxAmt) {
		this.notTaxAmt = notTaxAmt;
	}

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public String getEconomiContent() {
		return economiContent;
	}

	public void setEconomiContent(String economiContent) {
		this.economiContent = economiContent;
	}

	public String getAmtUpper() {
		return amtUpper;
	}

	public void setAmtUpper(String amtUpper) {
		this.amtUpper = amtUpper;
	}

	/**
	 * Prints all nine fields in declaration order, with null shown as the text null.
	 */
	@Override
	public String toString() {
		return "BusiExportHeadEntryTotalVO [companyName=" + companyName
				+ ", documentationDate=" + documentationDate + ", applyNo="
				+ applyNo + ", remark=" + remark + ", notTaxAmt=" + notTaxAmt
				+ ", tax=" + tax + ", amt=" + amt + ", economiContent="
				+ economiContent + ", amtUpper=" + amtUpper + "]";
	}

}
