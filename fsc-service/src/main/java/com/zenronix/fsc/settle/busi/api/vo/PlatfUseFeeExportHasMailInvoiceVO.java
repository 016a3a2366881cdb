/*
 * Holds one row describing a mailed invoice: serial number, mailing ticket and invoice numbers,
 * recipient name, phone and address, delivery and mailing status texts, sender details and a
 * failure reason. Every field apart from the Integer serial number is a String. Every accessor
 * reads or writes its field directly, with no trimming, validation or formatting.
 */
package com.zenronix.fsc.settle.busi.api.vo;

public class PlatfUseFeeExportHasMailInvoiceVO {
	
	/**
	 * The row number is supplied by the caller; it stays null until set, and toString then prints
	 * "null".
	 */
	private Integer serialNumber;
	/**
	 * 邮寄单号
	 */
	private String mailTicketNo;
	/**
	 * 发票号码
	 */
	private String invoiceNo;
	/**
	 * 发票名称
	 */
	private String invoceName;
	/**
	 * 姓名
	 */
	private String name;
	/**
	 * 手机号
	 */
	private String mobile;
	/**
	 * 详细地址
	 */
	private String detailAddress;
	/**
	 * 京东配送状态描述
	 */
	private String jdAssignStatusDescr;
	/**
	 * 邮寄状态描述
	 */
	private String mailStatusDescr;
	/**
	 * 寄件地址描述
	 */
	private String senderAddrDesc;
	/**
	 * 寄件人姓名
	 */
	private String senderName;
	/**
	 * 寄件人手机号
	 */
	private String senderTel;
	/**
	 * 邮寄失败原因
	 */
	private String failReason;
	public Integer getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getMailTicketNo() {
		return mailTicketNo;
	}
	public void setMailTicketNo(String mailTicketNo) {
		this.mailTicketNo = mailTicketNo;
	}
	public String getInvoiceNo() {
		return invoiceNo;
	}
	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}
	/**
	 * invoceName keeps this spelling in the field and in both accessor names, so a rename must
	 * change the getter, the setter and toString together.
	 */
	public String getInvoceName() {
		return invoceName;
	}
	public void setInvoceName(String invoceName) {
		this.invoceName = invoceName;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMobile() {
		return mobile;
	}
	/**
	 * The mobile number is stored as free text with no format check, so leading zeros or a "+"
	 * prefix survive unchanged.
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getDetailAddress() {
		return detailAddress;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
	public String getJdAssignStatusDescr() {
		return jdAssignStatusDescr;
	}
	public void setJdAssignStatusDescr(String jdAssignStatusDescr) {
		this.jdAssignStatusDescr = jdAssignStatusDescr;
	}
	public String getMailStatusDescr() {
		return mailStatusDescr;
	}
	public void setMailStatusDescr(String mailStatusDescr) {
		this.mailStatusDescr = mailStatusDescr;
	}
	
	
	/**
	 * failReason is independent of mailStatusDescr; nothing here clears it when the mailing status
	 * changes.
	 */
	public String getFailReason() {
		return failReason;
	}
	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}
	public String getSenderAddrDesc() {
		return senderAddrDesc;
	}
	public void setSenderAddrDesc(String senderAddrDesc) {
		this.senderAddrDesc = senderAddrDesc;
	}
	public String getSenderName() {
		return senderName;
	}
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
	public String getSenderTel() {
		return senderTel;
	}
	public void setSenderTel(String senderTel) {
		this.senderTel = senderTel;
	}
	
	
	@Override
	public String toString() {
		// Lists all thirteen fields in declaration order in one bracketed line; any unset field
		// appears as "null".
		return "PlatfUseFeeExportHasMailInvoiceVO [serialNumber=" + serialNumber + ", mailTicketNo=" + mailTicketNo
				+ ", invoiceNo=" + invoiceNo + ", invoceName=" + invoceName + ", name=" + name + ", mobile=" + mobile
				+ ", detailAddress=" + detailAddress + ", jdAssignStatusDescr=" + jdAssignStatusDescr
				+ ", mailStatusDescr=" + mailStatusDescr + ", senderAddrDesc=" + senderAddrDesc + ", senderName="
				+ senderName + ", senderTel=" + senderTel + ", failReason=" + failReason + "]";
	}
	
}
