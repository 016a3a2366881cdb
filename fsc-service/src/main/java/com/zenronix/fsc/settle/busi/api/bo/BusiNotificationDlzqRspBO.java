/*
 * Response that adds a list of notification numbers to the base response fields. The setter keeps
 * the caller's list as given, and toString prints only this list, not the inherited fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class BusiNotificationDlzqRspBO extends FscBaseRspBo {

	private static final long serialVersionUID = 1L;

	private List<String> notificationNos;

	public List<String> getNotificationNos() {
		return notificationNos;
	}

	public void setNotificationNos(List<String> notificationNos) {
		this.notificationNos = notificationNos;
	}

	@Override
	public String toString() {
		return "BusiNotificationDlzqRspBO [notificationNos=" + notificationNos + "]";
	}
}
