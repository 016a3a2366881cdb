/*
 * Request carrying the notification numbers whose invoices are to be checked; the list is kept as
 * given, so null, empty or duplicate entries reach the service unchanged.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

public class BusiQueryInvoiceVerifyReqBO extends FscBaseReqBo {

	private static final long serialVersionUID = 3029367562976545697L;
	
	private List<String> notificationNos;

	public List<String> getNotificationNos() {
		return notificationNos;
	}

	public void setNotificationNos(List<String> notificationNos) {
		this.notificationNos = notificationNos;
	}

	@Override
	public String toString() {
		return "BusiQueryInvoiceVerifyServiceReqBO [notificationNos=" + notificationNos + "]";
	}
	
	

}
