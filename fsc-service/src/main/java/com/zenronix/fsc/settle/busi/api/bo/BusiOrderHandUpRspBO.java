/*
 * Response that adds one notification number to the base response. It has no toString of its own,
 * so it inherits the base one.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class BusiOrderHandUpRspBO extends FscBaseRspBo{

	private static final long serialVersionUID = 1L;
	
	private String notificationNo;

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

}
