/*
 * Request naming, by its number, the settlement order to void. It implements Serializable
 * directly, so unlike the FscBaseReqBo requests it carries no shared base fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

/**   
 * @Description： 平台使用费（交易服务费） 作废结算单
 */
public class PayNullifyOrderReqBO implements Serializable {

	private static final long serialVersionUID = 9157773177881937730L;
	/** 作废结算单单号*/
	private String payOrderNo;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}
	
	
}
