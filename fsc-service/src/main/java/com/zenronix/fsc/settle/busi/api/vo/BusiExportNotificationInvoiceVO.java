/*
 * Spreadsheet row that pairs one notification with its invoices. Per-invoice type, date and
 * amounts sit beside notification-wide sums of total, not-taxed and tax amounts, plus status, sign
 * date, receiver and remark. Type and status arrive as description text rather than codes. The
 * accessors only read and write fields, and the sums are stored, not computed, so nothing here
 * keeps them consistent with the per-invoice amounts. The class is not Serializable.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 导出excel 表格转换使用VO
 *
 */
public class BusiExportNotificationInvoiceVO {
	
	/**
	 * 票据单号码
	 */
	private String notificationNo;
	/**
	 * 发票号码组
	 */
	private String invoiceNos;
	
	/** 供应商名 **/
	private String supplierName;
	/**
	 * 发票类型(1专用,2普通,3电子发票，4通行费)
	 */
	private String invoiceTypeDescr;
	/**
	 * 开票日期
	 */
	private Date invoiceDate;
	/**
	 * 总金额
	 */
	private BigDecimal invoiceAmt;
	/** 不含税金额**/
	private BigDecimal invoiceNotTaxAmt;
	/** 税额**/
	private BigDecimal invoiceTaxAmt;
	/**总票据金额 **/
	private BigDecimal notificationSumAmt;
	/** 总不含税金额**/
	private BigDecimal notificationSumNotTaxAmt;
	/** 总税额**/
	private BigDecimal notificationSumTaxAmt;
	/**
	 *开票状态（1待开票，2已寄出，3待回单，4已回单,5逾期,6待录入，7录入完成）
	 */
	private String invoiceStatusDescr;
	/**
	 * 签收日期
	 */
	private Date signDate;
	/** 接收人**/
	private String receiver;

	/** 备注 **/
	private String mailDesc;

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	/**
	 * invoiceNos holds a group of invoice numbers in one String; the joining format is whatever
	 * the setter was given.
	 */
	public String getInvoiceNos() {
		return invoiceNos;
	}

	public void setInvoiceNos(String invoiceNos) {
		this.invoiceNos = invoiceNos;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getInvoiceTypeDescr() {
		return invoiceTypeDescr;
	}

	public void setInvoiceTypeDescr(String invoiceTypeDescr) {
		this.invoiceTypeDescr = invoiceTypeDescr;
	}

	/**
	 * Date is mutable and the getter returns the stored instance itself, so changes made through
	 * the returned object reach this row.
	 */
	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getInvoiceStatusDescr() {
		return invoiceStatusDescr;
	}

	public void setInvoiceStatusDescr(String invoiceStatusDescr) {
		this.invoiceStatusDescr = invoiceStatusDescr;
	}

	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getMailDesc() {
		return mailDesc;
	}

	public void setMailDesc(String mailDesc) {
		this.mailDesc = mailDesc;
	}

	/**
	 * invoiceAmt, invoiceNotTaxAmt and invoiceTaxAmt are independent fields, so nothing here
	 * enforces invoiceAmt = invoiceNotTaxAmt + invoiceTaxAmt, for example 113.00 = 100.00 + 13.00.
	 */
	public BigDecimal getInvoiceAmt() {
		return invoiceAmt;
	}

	public void setInvoiceAmt(BigDecimal invoiceAmt) {
		this.invoiceAmt = invoiceAmt;
	}

	public BigDecimal getInvoiceNotTaxAmt() {
		return invoiceNotTaxAmt;
	}

	public void setInvoiceNotTaxAmt(BigDecimal invoiceNotTaxAmt) {
		this.invoiceNotTaxAmt = invoiceNotTaxAmt;
	}

	public BigDecimal getInvoiceTaxAmt() {
		return invoiceTaxAmt;
	}

	public void setInvoiceTaxAmt(BigDecimal invoiceTaxAmt) {
		this.invoiceTaxAmt = invoiceTaxAmt;
	}

	/**
	 * The notification sums are set directly, so a row showing one invoice of several still shows
	 * the notification's full total; with invoices of 113.00 and 56.50, notificationSumAmt is set
	 * to 169.50.
	 */
	public BigDecimal getNotificationSumAmt() {
		return notificationSumAmt;
	}

	public void setNotificationSumAmt(BigDecimal notificationSumAmt) {
		this.notificationSumAmt = notificationSumAmt;
	}

	public BigDecimal getNotificationSumNotTaxAmt() {
		return notificationSumNotTaxAmt;
	}

	public void setNotificationSumNotTaxAmt(BigDecimal notificationSumNotTaxAmt) {
		this.notificationSumNotTaxAmt = notificationSumNotTaxAmt;
	}

	public BigDecimal getNotificationSumTaxAmt() {
		return notificationSumTaxAmt;
	}

	public void setNotificationSumTaxAmt(BigDecimal notificationSumTaxAmt) {
		this.notificationSumTaxAmt = notificationSumTaxAmt;
	}

	/**
	 * Lists every field; the order differs from the accessors, with the sums printed before the
	 * status.
	 */
	@Override
	public String toString() {
		return "BusiExportNotificationInvoiceVO [notificationNo=" + notificationNo + ", invoiceNos=" + invoiceNos
				+ ", supplierName=" + supplierName + ", invoiceTypeDescr=" + invoiceTypeDescr + ", invoiceDate="
				+ invoiceDate + ", invoiceAmt=" + invoiceAmt + ", invoiceNotTaxAmt=" + invoiceNotTaxAmt
				+ ", invoiceTaxAmt=" + invoiceTaxAmt + ", notificationSumAmt=" + notificationSumAmt
				+ ", notificationSumNotTaxAmt=" + notificationSumNotTaxAmt + ", notificationSumTaxAmt="
				+ notificationSumTaxAmt + ", invoiceStatusDescr=" + invoiceStatusDescr + ", signDate=" + signDate
				+ ", receiver=" + receiver + ", mailDesc=" + mailDesc + "]";
	}

}
