/*
 * Spreadsheet row for one bill notification. It holds the number, supplier name, a BigDecimal
 * amount, apply and sign dates, invoice status as display text, the pending reason and a remark.
 * Dates are kept as java.util.Date with no formatting here. The status is already text, so no raw
 * status code travels with the row.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 导出excel 表格转换使用VO--票据信息
 *
 */
public class BusiExportBillNotificationInfoVO {

	/**
	 * 票据单号码
	 */
	private String notificationNo;


	/** 供应商名 **/
	private String supplierName;
	/** 票据金额 **/
	private BigDecimal amt;
	/** 票据申请日期 **/
	private Date applyDate;
	/** 开票状态（ 待开票，已开票，已寄出，待回单，已回单，已逾期，已作废） **/
	private String notifInvoiceStatusStr;
	/** 签收日期 **/
	private Date signDate;
	/** 挂账原因 **/
	private String invoiceResult;
	/** 备注 **/
	private String mailDesc;

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * amt keeps full BigDecimal precision; the setter applies no rounding or scale.
	 */
	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public String getNotifInvoiceStatusStr() {
		return notifInvoiceStatusStr;
	}

	public void setNotifInvoiceStatusStr(String notifInvoiceStatusStr) {
		this.notifInvoiceStatusStr = notifInvoiceStatusStr;
	}

	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public String getInvoiceResult() {
		return invoiceResult;
	}

	public void setInvoiceResult(String invoiceResult) {
		this.invoiceResult = invoiceResult;
	}

	public String getMailDesc() {
		return mailDesc;
	}

	public void setMailDesc(String mailDesc) {
		this.mailDesc = mailDesc;
	}

	/**
	 * Lists all eight fields; the Date values print through Date.toString, which uses the JVM
	 * default time zone.
	 */
	@Override
	public String toString() {
		return "BusiExportBillNotificationInfoVO [notificationNo="
				+ notificationNo + ", supplierName=" + supplierName + ", amt="
				+ amt + ", applyDate=" + applyDate + ", notifInvoiceStatusStr="
				+ notifInvoiceStatusStr + ", signDate=" + signDate
				+ ", invoiceResult=" + invoiceResult + ", mailDesc=" + mailDesc
				+ "]";
	}

}
