/*
 * Request bean for special-invoice bookkeeping actions. processType selects the action, and the
 * notification, its invoices, a supplier number, a size and free-form extra data travel with it.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.util.List;

public class BusiProcessInvoiceInOutVO {//专票入账VO

	/**
	 * processType is an Integer, so it can be null, which matches none of the listed codes.
	 */
	private Integer processType;//功能标记，0:自动入账,1:手动入账，2：取消锁定，3：取消发票 4:已认证，资金未到,5:已认证，资金已到
	private String notificationNo;
	
	private Long supplierNo;
	
	/**
	 * notification and invoices have no access modifier, so classes in this package can read and
	 * write them directly without the setters.
	 */
	BillNotificationInfoVO notification;
	List<InvoiceInfoVO> invoices;
	
	/**
	 * size is set on its own and not derived from invoices, so it can differ from invoices.size().
	 */
	private Integer size;
	private String extraData;
	public Integer getProcessType() {
		return processType;
	}
	public void setProcessType(Integer processType) {
		this.processType = processType;
	}
	public BillNotificationInfoVO getNotification() {
		return notification;
	}
	public void setNotification(BillNotificationInfoVO notification) {
		this.notification = notification;
	}
	public List<InvoiceInfoVO> getInvoices() {
		return invoices;
	}
	public void setInvoices(List<InvoiceInfoVO> invoices) {
		this.invoices = invoices;
	}
	public Integer getSize() {
		return size;
	}
	public void setSize(Integer size) {
		this.size = size;
	}
	public String getExtraData() {
		return extraData;
	}
	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}
	public String getNotificationNo() {
		return notificationNo;
	}
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
	public Long getSupplierNo() {
		return supplierNo;
	}
	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}
	/**
	 * Builds its text from the nested notification and from each invoice's own toString, so the
	 * output grows with the list.
	 */
	@Override
	public String toString() {
		return "BusiProcessInvoiceInOutVO [processType=" + processType + ", notificationNo=" + notificationNo
				+ ", supplierNo=" + supplierNo + ", notification=" + notification + ", invoices=" + invoices + ", size="
				+ size + ", extraData=" + extraData + "]";
	}

	
}
