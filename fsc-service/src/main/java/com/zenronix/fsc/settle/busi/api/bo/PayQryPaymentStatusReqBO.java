/*
 * Request that names one payment to look up, by its order number and the calling business system's
 * identifier.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

/**
 * 查询付款状态
 */
public class PayQryPaymentStatusReqBO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 付款单号
	 */
	private String payOrderNo;

	/**
	 * 业务系统标识
	 */
	private String identifyNum;
	
	
	/**
	 * Returns the static serialization constant and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public String getIdentifyNum() {
		return identifyNum;
	}

	public void setIdentifyNum(String identifyNum) {
		this.identifyNum = identifyNum;
	}

	@Override
	public String toString() {
		// Prints both fields; a field that was never set appears as the word null.
		return "PayQryPaymentStatusReqBO [payOrderNo=" + payOrderNo + ", identifyNum=" + identifyNum + "]";
	}
	
	
}
