/*
 * Row bean for exporting mailing applications to a spreadsheet. Each instance holds one row's
 * serial number, recipient and courier details, copy count, failure reason and sender details. The
 * accessors only read and write fields. The class is not Serializable, unlike several of the other
 * export beans here.
 */
package com.zenronix.fsc.settle.busi.api.vo;

/**
 * 邮寄申请导出excel表格转换类
 *
 */
public class BusiExportBillApplyForMailVO {

	/**
	 * serialNumber and count are Integer, so an unset value stays null rather than zero, and
	 * unboxing it throws NullPointerException.
	 */
	private Integer serialNumber;//序号
	private String invoceName;//回单联系人
	private String name;//快递公司
	private String mobile;//收件人手机
	private String detailAddress;//详细收获地址
	private Integer count;//份数
	/**
	 * failReason is free text with no check on it, so a row can carry full address details and a
	 * failure reason at the same time.
	 */
	private String failReason;//失败原因
	private String senderAddrDesc;//寄件地址
	private String senderName;//寄件联系人
	private String senderTel;//寄件联系方式

	public Integer getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
	}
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
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getDetailAddress() {
		return detailAddress;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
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
	/**
	 * Lists all ten fields in declaration order, including mobile and address values, so logging
	 * the result writes them out in full.
	 */
	@Override
	public String toString() {
		return "BusiExportBillApplyForMailVO [serialNumber=" + serialNumber
				+ ", invoceName=" + invoceName + ", name=" + name + ", mobile="
				+ mobile + ", detailAddress=" + detailAddress + ", count="
				+ count + ", failReason=" + failReason + ", senderAddrDesc="
				+ senderAddrDesc + ", senderName=" + senderName + ", senderTel="
				+ senderTel + "]";
	}

}
