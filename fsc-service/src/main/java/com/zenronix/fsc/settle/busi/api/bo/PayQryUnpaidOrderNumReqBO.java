/*
 * Request for the number of unpaid orders, narrowed by payment fee type on top of the base request
 * fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 查询待付款订单数量reqBO
 */
public class PayQryUnpaidOrderNumReqBO extends FscBaseReqBo {

	private static final long serialVersionUID = -5570868255930561579L;

	/**
	 * 付款费用类型
	 */
	private String payFeeType;

	public String getPayFeeType() {
		return payFeeType;
	}

	public void setPayFeeType(String payFeeType) {
		this.payFeeType = payFeeType;
	}
	
	

}
