/*
 * Response that carries the unpaid order count on top of the base response fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 查询待付款数量rspBO
 */
public class PayQryUnpaidOrderNumRspBO extends FscBaseRspBo {

	private static final long serialVersionUID = 8674336144111722272L;

	/**
	 * 待付款数量
	 */
	private int unpaidOrderNum;

	/**
	 * Primitive int, so a count that was never set reads as zero rather than null.
	 */
	public int getUnpaidOrderNum() {
		return unpaidOrderNum;
	}

	public void setUnpaidOrderNum(int unpaidOrderNum) {
		this.unpaidOrderNum = unpaidOrderNum;
	}
	

}
